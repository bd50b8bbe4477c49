/*
 * Second AdMob native-ad load callback with the same steps as NativeAdRenderer: destroy the ad
 * passed at construction, inflate ad_creation, have NativeAdHelper populate its unified view, and
 * make it the container's only child.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obnevio.hdmxplayer.R;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.helper.NativeAdHelper;

public final class NativeAdRendererFallback implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final UnifiedNativeAd oldAd;
    public final Context context;
    public final FrameLayout container;

    public NativeAdRendererFallback(final UnifiedNativeAd oldAd, final Context context, final FrameLayout container) {
        this.oldAd = oldAd;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(final UnifiedNativeAd ad) {
        // A null oldAd skips the release; this class never destroys the ad that has just loaded.
        if (oldAd != null) {
            // Release the previously shown native ad
            oldAd.destroy();
        }
        final RelativeLayout adLayout = (RelativeLayout) LayoutInflater.from(context).
                inflate(R.layout.ad_creation, null);
        final UnifiedNativeAdView adView = adLayout.findViewById(R.id.unified);
        NativeAdHelper.populateNativeAdView(ad, adView);
        // Clearing first leaves the new layout as the only child.
        container.removeAllViews();
        container.addView(adLayout);
    }
}
