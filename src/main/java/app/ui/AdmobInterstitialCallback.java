package app.ui;

import e.c.b.b.a.c_2;
import e.c.b.b.a.l;
import e.c.b.b.a.m;

/**
 * Only A does work, calling f and marking the fallback as shown; every other override is empty.
 */
public final class AdmobInterstitialCallback extends c_2 {
    public final l interstitialCallback;

    public AdmobInterstitialCallback(final l interstitialCallback) {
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
