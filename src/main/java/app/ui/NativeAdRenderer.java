package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.obnevio.hdmxplayer.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import ads.helper.NativeAdHelper;

import e.c.b.b.a.u.k;
import e.c.b.b.e.a.a5;

/**
 * Puts a newly delivered native ad into the container, replacing whatever the container held.
 */
public final class NativeAdRenderer implements k.a {
    public final k nativeAd;
    public final Context context;
    public final FrameLayout container;

    public NativeAdRenderer(final k nativeAd, final Context context, final FrameLayout container) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void m(final k ad) {
        // The ad destroyed is always the one given at construction, never an earlier argument of
        // m.
        final k oldAd = this.nativeAd;
        final Context context = this.context;
        final FrameLayout container = this.container;
        if (oldAd != null) {
            // Release the previously shown native ad
            try {
                ((a5) oldAd).a.destroy();
            } catch (RemoteException ex) {
                // A RemoteException is only logged, and the new ad is still shown.
                e.c.b.b.b.k.d_2.b1("", ex);
            }
        }
        // Inflated with no parent, so the layout root's own layout params are not applied.
        final RelativeLayout adLayout = (RelativeLayout) LayoutInflater.from(context).
                inflate(R.layout.ad_creation, null);
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) adLayout.findViewById(R.id.unified);
        NativeAdHelper.populateNativeAdView(ad, adView);
        // The container is cleared only after the new view is populated, so the old view stays
        // until the new one is ready.
        container.removeAllViews();
        container.addView(adLayout);
    }
}
