package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;

/**
 * Only onAdLoaded does work, calling show and marking the fallback as shown; every other override
 * is empty.
 */
public final class AdmobInterstitialCallback extends AdListener {
    public final InterstitialAd admobInterstitial;

    public AdmobInterstitialCallback(final InterstitialAd admobInterstitial) {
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
