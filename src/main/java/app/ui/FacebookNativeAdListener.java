/*
 * Listener for a Facebook native ad that either renders it into adLayout or, on error, hands the
 * slot over to AdMob. On success it inflates fb_custom_ad_full, fills the title, body, social
 * context, sponsored label and call-to-action from the ad, places the ad options view, and
 * registers the media, icon, title and button for interaction. The container and oldAd fields are
 * used only on the error path; context serves both paths.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnevio.hdmxplayer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import ads.helper.NativeAdHelper;

import java.util.ArrayList;
import java.util.List;

public final class FacebookNativeAdListener implements NativeAdListener {
    public final FrameLayout container;
    public final NativeAdLayout adLayout;
    public final Context context;
    public final UnifiedNativeAd oldAd;
    public final NativeAd nativeAd;

    public FacebookNativeAdListener(final FrameLayout container, final NativeAdLayout adLayout, final Context context, final UnifiedNativeAd oldAd, final NativeAd nativeAd) {
        this.container = container;
        this.adLayout = adLayout;
        this.context = context;
        this.oldAd = oldAd;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onAdClicked(final Ad ad) {

    }

    @Override
    public void onError(final Ad ad, final AdError error) {
        // The fallback reuses the container and oldAd given at construction; nothing
        // here retries Facebook.
        NativeAdHelper.loadAdmobNativeAd(this.container, this.context, this.oldAd);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // Drops any earlier view registration for this ad before the new layout is registered
        // below.
        nativeAd.unregisterView();
        try {
            final LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated with adLayout as parent so its layout params apply, but not attached;
            // addView then attaches it.
            final View adView = inflater.inflate(R.layout.fb_custom_ad_full, adLayout, false);
            adLayout.addView(adView);
            final LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
            // A new options view is built on every load and becomes the only child of its
            // container.
            final AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, adLayout);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            final MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
            final TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
            final MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
            final TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
            final TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
            final TextView nativeAdSponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
            final Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(nativeAd.getAdvertiserName());
            nativeAdBody.setText(nativeAd.getAdBodyText());
            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action; its text is still set.
            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
            nativeAdSponsoredLabel.setText(nativeAd.getSponsoredTranslation());
            // Only the title and the button are passed as clickable views; the media and icon
            // views go in their own parameters.
            final List<View> list = new ArrayList<View>();
            list.add(nativeAdTitle);
            list.add(nativeAdCallToAction);
            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }

    @Override
    public void onMediaDownloaded(final Ad ad) {
    }
}
