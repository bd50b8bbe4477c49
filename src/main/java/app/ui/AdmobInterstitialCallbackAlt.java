package app.ui;

import e.c.b.b.a.c_2;
import e.c.b.b.a.l;
import e.c.b.b.a.m;

/**
 * Used when adMode 2 draws AdMob; only A acts, calling f and setting interstitialFallbackShown.
 */
public final class AdmobInterstitialCallbackAlt extends c_2 {
    public final l interstitialCallback;

    public AdmobInterstitialCallbackAlt(final l interstitialCallback) {
        this.interstitialCallback = interstitialCallback;
    }

    public void x() {
    }

    public void A() {
        this.interstitialCallback.f();
        AdManager.interstitialFallbackShown = true;
    }

    public void F() {
    }

    public void n() {
    }

    public void g() {
    }

    public void u(final m loadAdError) {
    }
}
