/* Stand-in for the Facebook Audience Network SDK (not served here, not rebuilt): no network; a
 * placement id "0" fails to load, any other loads a placeholder. */
package com.facebook.ads;

public class AdView extends MediaView implements Ad {
    public final String placementId;

    public AdView(android.content.Context context, String placementId, AdSize adSize) {
        super(context, null);
        this.placementId = placementId;
        setVisibility(GONE);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(LoadAdConfig config) {
        if (!"0".equals(placementId)) {
            setVisibility(VISIBLE);
        }
        config.load(this, placementId);
    }

    public static class AdViewLoadConfigBuilder extends LoadAdConfig {
    }
}
