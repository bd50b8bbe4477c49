package app.ui;

import com.google.android.gms.ads.AdListener;

/**
 * The empty override of onAdFailedToLoad means any error code passed to it is ignored.
 */
public final class SilentAdListener extends AdListener {
    @Override
    public void onAdFailedToLoad(final int errorCode) {
    }
}
