/*
 * Static helpers that pick an ad network for interstitials and banners from the shared adMode
 * value and attach Facebook and AdMob loads to listeners. Mode 0 tries Facebook first and falls
 * back to AdMob on error, mode 1 uses AdMob alone for interstitials, and mode 2 draws one network
 * at random on each call. The listeners set the static interstitialFallbackShown flag whenever
 * they show an AdMob interstitial, and showInterstitial returns that flag. Facebook unit ids are
 * read from the "_" preferences file and AdMob ids from string resources.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.obnevio.hdmxplayer.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import com.google.android.gms.ads.AdRequest;

import java.util.Random;

public class AdManager {
    /**
     * Read on every call, so a change affects the next request: 0 is Facebook with AdMob fallback,
     * 1 AdMob interstitials only, 2 a random pick per call; other values load nothing.
     */
    public static int adMode = 1;
    /**
     * Set true by the interstitial listeners after show is called; nothing in this class resets it.
     */
    public static boolean interstitialFallbackShown = false;

    /**
     * Starts an interstitial load on the network chosen by adMode; showing happens later in the
     * attached listener, not here. The return value is the flag as it stands when the switch ends,
     * and the listeners registered here set it only when their callbacks run.
     */
    public static boolean showInterstitial(final InterstitialAd interstitialAd, final com.google.android.gms.ads.InterstitialAd admobInterstitial) {
        switch (adMode) {
            case 0: {
                // FbInterstitialListener shows the Facebook ad on load and, on error, tries the
                // AdMob interstitial passed in.
                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FbInterstitialListener(admobInterstitial, interstitialAd)).build());
                break;
            }
            case 1: {
                // AdmobInterstitialCallback shows the ad once onAdLoaded fires and sets the flag.
                admobInterstitial.loadAd(new AdRequest.Builder().build());
                admobInterstitial.setAdListener(new AdmobInterstitialCallback(admobInterstitial));
                break;
            }
            case 2: {
                // Randomly pick the Facebook or the AdMob interstitial
                final int rand = new Random().nextInt(2) + 1;
                // nextInt(2) returns 0 or 1, so rand is 1 or 2: 0 gives 1 and the Facebook path
                // with FbInterstitialFallbackListener, 1 gives 2 and AdMob with
                // AdmobInterstitialCallbackAlt.
                if (rand == 1) {
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new FbInterstitialFallbackListener(admobInterstitial, interstitialAd)).build());
                    break;
                } else if (rand == 2) {
                    admobInterstitial.loadAd(new AdRequest.Builder().build());
                    admobInterstitial.setAdListener(new AdmobInterstitialCallbackAlt(admobInterstitial));
                    break;
                }
                break;
            }
        }
        return AdManager.interstitialFallbackShown;
    }

    /**
     * Shows a banner in fbAdLayout according to adMode; an AdMob banner appears in adMobAdLayout
     * only after the Facebook banner reports an error. adMode 1 has no case here, so it loads no
     * banner.
     */
    public static void loadBanner(final Activity activity, final LinearLayout fbAdLayout, final LinearLayout adMobAdLayout) {
        switch (AdManager.adMode) {
            case 0: {
                final AdView fbAdView = new AdView(activity, getFbBannerId(activity), AdSize.BANNER_HEIGHT_50);
                // Clearing first keeps fbAdLayout down to this one banner when the method runs
                // again.
                fbAdLayout.removeAllViews();
                fbAdLayout.addView(fbAdView);
                final AdView.AdViewLoadConfigBuilder loadConfigBuilder = fbAdView.buildLoadAdConfig();
                // A new listener is built per call; onError makes adMobAdLayout visible on white,
                // then builds a fresh AdMob banner with the resource unit id and adds it there.
                final AdListener bannerListener = new AdListener() {
                    public void onError(final Ad ad, final AdError adError) {
                        // Fall back to an AdMob banner
                        adMobAdLayout.setVisibility(View.VISIBLE);
                        adMobAdLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
                        Log.d("dataAds", "Fb Error" + adError.getErrorMessage() + "  " + adError.getErrorCode());
                        final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                        adView.setAdUnitId(getAdmobBannerId(activity));
                        final AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                        final AdRequest request = requestBuilder.build();
                        if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                            adView.loadAd(request);
                        }
                        adMobAdLayout.addView(adView);
                    }

                    public void onAdLoaded(final Ad ad) {
                        Log.d("dataAds", "Ad Loaded");
                    }

                    public void onAdClicked(final Ad ad) {
                    }

                    public void onLoggingImpression(final Ad ad) {
                        Log.d("dataAds", "Ad impress");
                    }
                };
                fbAdView.loadAd(loadConfigBuilder.withAdListener(bannerListener).build());
                break;
            }
            case 2: {
                // Same 1-or-2 draw as showInterstitial: 1 loads the Facebook banner as mode 0
                // does, logging only errors, and 2 loads nothing.
                if (new Random().nextInt(2) + 1 == 1) {

                    final AdView fbAdView = new AdView(activity, getFbBannerId(activity), AdSize.BANNER_HEIGHT_50);
                    fbAdLayout.removeAllViews();
                    fbAdLayout.addView(fbAdView);
                    final AdView.AdViewLoadConfigBuilder loadConfigBuilder = fbAdView.buildLoadAdConfig();
                    final AdListener bannerListener = new AdListener() {
                        public void onError(final Ad ad, final AdError adError) {
                            // Fall back to an AdMob banner
                            adMobAdLayout.setVisibility(View.VISIBLE);
                            adMobAdLayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
                            Log.d("dataAds", "Fb Error" + adError.getErrorMessage() + "  " + adError.getErrorCode());
                            final com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                            adView.setAdUnitId(getAdmobBannerId(activity));
                            final AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB");
                            final AdRequest request = requestBuilder.build();
                            if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                                adView.loadAd(request);
                            }
                            adMobAdLayout.addView(adView);
                        }

                        public void onAdLoaded(final Ad ad) {
                        }

                        public void onAdClicked(final Ad ad) {
                        }

                        public void onLoggingImpression(final Ad ad) {
                        }
                    };
                    fbAdView.loadAd(loadConfigBuilder.withAdListener(bannerListener).build());
                }
                break;
            }
        }
    }

    /**
     * Reads the Facebook banner id from the private preferences file "_"; "0" is returned when the
     * key is absent, and trim drops whitespace around a stored value.
     */
    public static String getFbBannerId(final Context context) {
        return context.getSharedPreferences("_", Context.MODE_PRIVATE).getString("Fb_Banner", "0").trim();

    }

    public static String getFbInterstitialId(final Context context) {
        return context.getSharedPreferences("_", Context.MODE_PRIVATE).getString("fb_interstitial", "0").trim();

    }

    /**
     * AdMob ids come from string resources, not preferences, so they are fixed when the app is
     * built.
     */
    public static String getAdmobBannerId(final Context context) {
        return context.getResources().getString(R.string.admob_banner);
    }

    public static String getAdmobInitId(final Context context) {
        return context.getResources().getString(R.string.admob_init);
    }
}
