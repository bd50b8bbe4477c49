package app.ui;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import e.c.b.b.a.e_2;
import e.c.b.b.a.l;

/**
 * Same flow as FbInterstitialListener without logging; used when adMode 2 draws Facebook.
 */
public final class FbInterstitialFallbackListener implements InterstitialAdListener {
    public final l interstitialCallback;
    public final InterstitialAd interstitialAd;

    public FbInterstitialFallbackListener(final l interstitialCallback, final InterstitialAd interstitialAd) {
        this.interstitialCallback = interstitialCallback;
        this.interstitialAd = interstitialAd;
    }

    public void onAdLoaded(final Ad ad) {
        this.interstitialAd.show();
    }

    /**
     * If a() is false after b, the flag stays unchanged and nothing is shown.
     */
    public void onError(final Ad ad, final AdError adError) {
        this.interstitialCallback.b(new e_2(new e_2.a()));
        if (this.interstitialCallback.a()) {
            this.interstitialCallback.f();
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
