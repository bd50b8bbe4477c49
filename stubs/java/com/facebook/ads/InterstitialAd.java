/* Stand-in for the Facebook Audience Network SDK (not served here, not rebuilt): no network; a
 * placement id "0" fails to load, any other loads a placeholder. */
package com.facebook.ads;

public class InterstitialAd implements Ad {
    public final String placementId;
    public boolean shown;

    public InterstitialAd(android.content.Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.load(this, placementId);
    }

    public boolean show() {
        shown = true;
        return true;
    }
}
