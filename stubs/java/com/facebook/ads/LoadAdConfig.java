/* Stand-in for the Facebook Audience Network SDK (not served here, not rebuilt): no network; a
 * placement id "0" fails to load, any other loads a placeholder. */
package com.facebook.ads;

public class LoadAdConfig {
    private AdListener listener;

    public LoadAdConfig withAdListener(AdListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig build() {
        return this;
    }

    void load(Ad ad, String placementId) {
        if ("0".equals(placementId)) {
            listener.onError(ad, new AdError(1001, "No fill"));
        } else {
            listener.onAdLoaded(ad);
        }
    }
}
