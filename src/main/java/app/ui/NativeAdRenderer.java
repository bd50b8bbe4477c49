/*
 * AdMob native-ad load callback that replaces whatever the container shows with the new ad: it
 * destroys the ad given at construction, inflates ad_creation, lets NativeAdHelper fill its
 * UnifiedNativeAdView and swaps the layout in.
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

public final class NativeAdRenderer implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final UnifiedNativeAd oldAd;
    public final Context context;
    public final FrameLayout container;

    public NativeAdRenderer(final UnifiedNativeAd oldAd, final Context context, final FrameLayout container) {
        this.oldAd = oldAd;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void onUnifiedNativeAdLoaded(final UnifiedNativeAd ad) {
        // The ad destroyed is always the one given at construction, never an earlier argument of
        // onUnifiedNativeAdLoaded.
        if (oldAd != null) {
            // Release the previously shown native ad
            oldAd.destroy();
        }
        // Inflated with no parent, so the root's layout attributes are not applied; addView gives
        // it the container's default params.
        final RelativeLayout adLayout = (RelativeLayout) LayoutInflater.from(context).
                inflate(R.layout.ad_creation, null);
        final UnifiedNativeAdView adView = adLayout.findViewById(R.id.unified);
        NativeAdHelper.populateNativeAdView(ad, adView);
        // Clearing first keeps exactly one ad view in the container.
        container.removeAllViews();
        container.addView(adLayout);
    }
}
