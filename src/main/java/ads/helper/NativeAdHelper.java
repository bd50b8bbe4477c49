/*
 * Loads one native ad into a container frame, picking the network from AdManager.adMode.
 * loadNativeAd either puts a fresh Facebook NativeAdLayout in the container and hands container,
 * layout, old ad and new ad to FacebookNativeAdListener, or fetches an AdMob unified native ad
 * through loadAdmob with NativeAdRenderer. loadAdmobNativeAd skips the choice and goes straight to
 * AdMob with the fallback renderer and listener pair. populateNativeAdView binds an AdMob ad's
 * headline, body and call-to-action into a UnifiedNativeAdView and calls setNativeAd last, after
 * the asset views are registered.
 */
package ads.helper;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obnevio.hdmxplayer.R;

import app.ui.AdManager;
import app.ui.EmptyAdEventListener;
import app.ui.FacebookNativeAdListener;
import app.ui.NativeAdRenderer;
import app.ui.NativeAdRendererFallback;
import app.ui.SilentAdListener;
import app.ui.SilentAdListenerAlt;

import java.util.Random;

/**
 * Native ads by AdManager.adMode, as AdManager picks the others: 0 Facebook with AdMob on error,
 * 1 AdMob only, 2 a coin flip.
 */
public class NativeAdHelper {

    /**
     * oldAd is the AdMob ad the container shows now, if any; it is destroyed once the new one is in.
     */
    public static void loadNativeAd(final FrameLayout container, final Context context, final UnifiedNativeAd oldAd) {
        // With adMode 2, nextInt(2) returns 0 or 1 with equal odds, so each call picks Facebook or
        // AdMob afresh. Any other adMode is used as it stands, and a value other than 0 or 1 loads
        // nothing.
        int source = AdManager.adMode == 2 ? new Random().nextInt(2) : AdManager.adMode;
        if (source == 0) {
            final NativeAd nativeAd = new NativeAd(context, getFbNativeId(context));
            final NativeAdLayout adLayout = new NativeAdLayout(context);
            // The container is emptied before the Facebook layout goes in, so the view shown now
            // leaves the screen at once, while the listener still receives oldAd.
            container.removeAllViews();
            container.addView(adLayout);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                    .withAdListener(new FacebookNativeAdListener(container, adLayout, context, oldAd, nativeAd)).build());
        } else if (source == 1) {
            // AdMob path: the renderer receives the loaded ad and SilentAdListener receives the
            // loader's events.
            loadAdmob(context, new NativeAdRenderer(oldAd, context, container), new SilentAdListener());
        }
    }

    public static void loadAdmobNativeAd(final FrameLayout container, final Context context, final UnifiedNativeAd oldAd) {
        loadAdmob(context, new NativeAdRendererFallback(oldAd, context, container), new SilentAdListenerAlt());
    }

    /**
     * Builds a loader for the admob_native unit id and sends one request with a default AdRequest.
     * What happens when the ad arrives is up to the renderer passed in.
     */
    private static void loadAdmob(final Context context, final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener renderer, final AdListener adListener) {
        new AdLoader.Builder(context, context.getString(R.string.admob_native))
                .forUnifiedNativeAd(renderer).withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same store and "0" default as AdManager's Facebook ids, under the key fb_native.
     */
    public static String getFbNativeId(final Context context) {
        // Reads from the private preferences file named "_". A missing key gives "0", and trim
        // removes whitespace around a stored id.
        return context.getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb_native", "0").trim();
    }

    public static void populateNativeAdView(final UnifiedNativeAd ad, final UnifiedNativeAdView adView) {
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        Button callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        ad.getVideoController().setVideoLifecycleCallbacks(new EmptyAdEventListener());
        // Called after the headline, body and call-to-action views are registered, so the ad view
        // ties the ad to those assets.
        adView.setNativeAd(ad);
    }
}
