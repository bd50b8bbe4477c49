/*
 * Facebook interstitial listener used when adMode 2 picks Facebook: it shows the ad as soon as it
 * loads, and on error starts an AdMob load and shows that ad only if it reports loaded right away.
 * Unlike FbInterstitialListener it logs nothing, and the other callbacks are empty.
 */
package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import com.google.android.gms.ads.AdRequest;

public final class FbInterstitialFallbackListener implements InterstitialAdListener {
    public final com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public final InterstitialAd interstitialAd;

    public FbInterstitialFallbackListener(final com.google.android.gms.ads.InterstitialAd admobInterstitial, final InterstitialAd interstitialAd) {
        this.admobInterstitial = admobInterstitial;
        this.interstitialAd = interstitialAd;
    }

    /**
     * This is the only path that displays the Facebook ad, and it does not set the flag.
     */
    public void onAdLoaded(final Ad ad) {
        this.interstitialAd.show();
    }

    /**
     * If isLoaded() is false after loadAd, the flag stays unchanged and nothing is shown.
     */
    public void onError(final Ad ad, final AdError adError) {
        this.admobInterstitial.loadAd(new AdRequest.Builder().build());
        if (this.admobInterstitial.isLoaded()) {
            this.admobInterstitial.show();
            AdManager.interstitialFallbackShown = true;
        }
    }

    public void onAdClicked(final Ad ad) {
    }

    public void onLoggingImpression(final Ad ad) {
    }

    public void onInterstitialDisplayed(final Ad ad) {
    }

    public void onInterstitialDismissed(final Ad ad) {
    }
}
