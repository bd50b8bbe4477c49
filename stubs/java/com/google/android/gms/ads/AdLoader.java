/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package com.google.android.gms.ads;

import android.content.Context;

import e.c.b.b.a.c_2;
import e.c.b.b.a.e_2;
import e.c.b.b.a.u.k;
import e.c.b.b.e.a.a5;

/** Loads a native ad and hands it to the loaded listener. */
public final class AdLoader {
    private final k.a loadedListener;

    private AdLoader(k.a loadedListener) {
        this.loadedListener = loadedListener;
    }

    public void loadAd(e_2 request) {
        loadedListener.m(new a5());
    }

    public static final class Builder {
        private k.a loadedListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(k.a listener) {
            loadedListener = listener;
            return this;
        }

        public Builder withAdListener(c_2 listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(loadedListener);
        }
    }
}
