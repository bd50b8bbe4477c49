/*
 * Facebook interstitial listener attached in adMode 0: it shows the Facebook ad as soon as it
 * loads and, on error, falls back to the AdMob interstitial it holds; the other callbacks, except
 * onAdClicked, only log under the dataAds tag.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.AdRequest;

public final class FbInterstitialListener implements InterstitialAdListener {
    public final com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public final InterstitialAd interstitialAd;

    public FbInterstitialListener(final com.google.android.gms.ads.InterstitialAd admobInterstitial, final InterstitialAd interstitialAd) {
        this.admobInterstitial = admobInterstitial;
        this.interstitialAd = interstitialAd;
    }

    public void onAdLoaded(final Ad ad) {
        Log.d("dataAds", " Loaded");
        // Only an AdMob showing sets interstitialFallbackShown, so a shown Facebook ad leaves the
        // value showInterstitial returns unchanged.
        this.interstitialAd.show();
    }

    /**
     * loadAd is called with a fresh request first; show runs and the flag is set only if isLoaded()
     * then returns true.
     */
    public void onError(final Ad ad, final AdError adError) {
        // The error message and code are logged before any fallback attempt.
        Log.d("dataAds", "Fb Error instital" + adError.getErrorMessage() + "  " + adError.getErrorCode());
        // Fall back to the AdMob interstitial
        this.admobInterstitial.loadAd(new AdRequest.Builder().build());
        if (this.admobInterstitial.isLoaded()) {
            this.admobInterstitial.show();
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
