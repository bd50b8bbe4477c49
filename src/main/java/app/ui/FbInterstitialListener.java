package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import e.c.b.b.a.e_2;
import e.c.b.b.a.l;

/**
 * Shows the Facebook interstitial as soon as it loads; on error, falls back to the AdMob
 * interstitial through the callback.
 */
public final class FbInterstitialListener implements InterstitialAdListener {
    public final l interstitialCallback;
    public final InterstitialAd interstitialAd;

    public FbInterstitialListener(final l interstitialCallback, final InterstitialAd interstitialAd) {
        this.interstitialCallback = interstitialCallback;
        this.interstitialAd = interstitialAd;
    }

    public void onAdLoaded(final Ad ad) {
        Log.d("dataAds", " Loaded");
        // show runs directly from onAdLoaded, so the ad appears the moment loading finishes.
        this.interstitialAd.show();
    }

    /**
     * b is called with a fresh request first; f runs and the flag is set only if a() then returns
     * true.
     */
    public void onError(final Ad ad, final AdError adError) {
        Log.d("dataAds", "Fb Error instital" + adError.getErrorMessage() + "  " + adError.getErrorCode());
        // Fall back to the AdMob interstitial
        this.interstitialCallback.b(new e_2(new e_2.a()));
        if (this.interstitialCallback.a()) {
            this.interstitialCallback.f();
            AdManager.interstitialFallbackShown = true;
        }
    }

    public void onAdClicked(final Ad ad) {
    }

    public void onLoggingImpression(final Ad ad) {
        Log.d("dataAds", " Impression");
    }

    public void onInterstitialDisplayed(final Ad ad) {
        Log.d("dataAds", " Display");
    }

    public void onInterstitialDismissed(final Ad ad) {
        Log.d("dataAds", " dismissed");
    }
}
