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
 * Same flow as NativeAdRenderer: destroy the ad given at construction, then show the delivered ad
 * in the container.
 */
public final class NativeAdRendererFallback implements k.a {
    public final k nativeAd;
    public final Context context;
    public final FrameLayout container;

    public NativeAdRendererFallback(final k nativeAd, final Context context, final FrameLayout container) {
        this.nativeAd = nativeAd;
        this.context = context;
        this.container = container;
    }

    @Override
    public final void m(final k ad) {
        final k oldAd = this.nativeAd;
        final Context context = this.context;
        final FrameLayout container = this.container;
        if (oldAd != null) {
            // Release the previously shown native ad
            try {
                ((a5) oldAd).a.destroy();
            } catch (RemoteException ex) {
                // Failure to destroy is logged only; rendering the new ad continues.
                e.c.b.b.b.k.d_2.b1("", ex);
            }
        }
        // A null parent means the XML root's layout params are ignored.
        final RelativeLayout adLayout = (RelativeLayout) LayoutInflater.from(context).
                inflate(R.layout.ad_creation, null);
        final UnifiedNativeAdView adView = (UnifiedNativeAdView) adLayout.findViewById(R.id.unified);
        NativeAdHelper.populateNativeAdView(ad, adView);
        // Views are removed just before the add, so the container never holds two ad layouts from
        // this callback.
        container.removeAllViews();
        container.addView(adLayout);
    }
}
