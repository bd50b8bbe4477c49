/*
 * Listener that AdManager.showInterstitial attaches to the AdMob interstitial it has just started
 * loading; it keeps that same ad so the load callback can show it, and the flag it sets is the
 * static one the Facebook listeners share.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Used when adMode 2 draws AdMob; only onAdLoaded acts, calling show and setting
 * interstitialFallbackShown.
 */
public final class AdmobInterstitialCallbackAlt extends AdListener {
    public final InterstitialAd admobInterstitial;

    public AdmobInterstitialCallbackAlt(final InterstitialAd admobInterstitial) {
        this.admobInterstitial = admobInterstitial;
    }

    public void x() {
    }

    public void onAdLoaded() {
        this.admobInterstitial.show();
        AdManager.interstitialFallbackShown = true;
    }

    public void F() {
    }

    public void n() {
    }

    public void g() {
    }

    public void onAdFailedToLoad(final LoadAdError loadAdError) {
    }
}
