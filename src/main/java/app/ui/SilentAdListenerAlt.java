package app.ui;

import com.google.android.gms.ads.AdListener;

/**
 * Same as SilentAdListener: error codes passed to onAdFailedToLoad are dropped.
 */
public final class SilentAdListenerAlt extends AdListener {
    @Override
    public void onAdFailedToLoad(final int errorCode) {
    }
}
