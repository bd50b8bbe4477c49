/*
 * Robolectric tests of how MainActivity chooses ads. Before each test, Host.mediaStore gets an
 * empty temporary folder and AdManager's fallback flag is reset. start then sets AdManager.adMode,
 * builds the activity and idles the main looper so posted ad callbacks run. The cases are mode 0
 * without Facebook ids, mode 0 with ids stored in the "_" preferences, mode 1, and
 * NativeAdRenderer on its own.
 */
package com.obnevio.funnyvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obnevio.funnyvideoplayer.Activity.MainActivity;
import com.obnevio.hdmxplayer.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AdManager;
import app.ui.NativeAdRenderer;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void setUp() {
        Host.mediaStore(folder.getRoot());
        // The flag is static and outlives a single test in this process, so each test starts from
        // false.
        AdManager.interstitialFallbackShown = false;
    }

    private static MainActivity start(int adMode) {
        // Set before the activity is built, since onCreate reads adMode.
        AdManager.adMode = adMode;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted to the main looper, such as ad load callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutFacebookIdsModeZeroFallsBackToAdMob() {
        // No ids are stored, so each Facebook id reads as "0"; the test expects the AdMob
        // interstitial, banner and native ad instead.
        MainActivity activity = start(0);
        assertTrue(activity.admobInterstitial.shown);
        assertFalse(activity.fbInterstitial.shown);
        assertTrue(AdManager.interstitialFallbackShown);

        LinearLayout admobBanner = activity.findViewById(R.id.admob_banner);
        assertEquals(View.VISIBLE, admobBanner.getVisibility());
        assertEquals(activity.getColor(R.color.white), ((ColorDrawable) admobBanner.getBackground()).getColor());
        assertEquals(activity.getString(R.string.admob_banner), ((com.google.android.gms.ads.AdView) admobBanner.getChildAt(0)).getAdUnitId());

        FrameLayout nativeAd = activity.findViewById(R.id.native_ad);
        // The headline holds the AdMob ad's text, so the native slot also fell back to AdMob in
        // mode 0.
        assertEquals("Test ad", ((TextView) nativeAd.findViewById(R.id.ad_headline)).getText().toString());
    }

    @Test
    public void withFacebookIdsModeZeroShowsFacebookAds() {
        // The ids are written with commit so they are stored before onCreate reads them; native id
        // 13 shows up in the ad body below.
        RuntimeEnvironment.getApplication().getSharedPreferences("_", Context.MODE_PRIVATE).edit()
                .putString("Fb_Banner", "11").putString("fb_interstitial", "12").putString("fb_native", "13").commit();
        MainActivity activity = start(0);
        assertTrue(activity.fbInterstitial.shown);
        assertFalse(activity.admobInterstitial.shown);

        LinearLayout fbBanner = activity.findViewById(R.id.fb_banner);
        assertEquals("11", ((AdView) fbBanner.getChildAt(0)).placementId);
        // With the Facebook banner shown, the AdMob banner stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.admob_banner).getVisibility());

        // Child 0 is the NativeAdLayout that loadNativeAd added after clearing the container.
        NativeAdLayout adLayout = (NativeAdLayout) ((FrameLayout) activity.findViewById(R.id.native_ad)).getChildAt(0);
        assertEquals("Advertiser", ((TextView) adLayout.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Placeholder ad 13", ((TextView) adLayout.findViewById(R.id.native_ad_body)).getText().toString());
        assertEquals("Learn more", ((TextView) adLayout.findViewById(R.id.native_ad_call_to_action)).getText().toString());
    }

    @Test
    public void modeOneUsesAdMobOnlyAndNoBanner() {
        MainActivity activity = start(1);
        assertTrue(activity.admobInterstitial.shown);
        assertFalse(activity.fbInterstitial.shown);
        // Mode 1 adds no Facebook banner and hides the AdMob one. The native slot holds the
        // unified layout, with no Facebook title view.
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.fb_banner)).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.admob_banner).getVisibility());
        assertNotNull(activity.findViewById(R.id.unified));
        assertNull(activity.findViewById(R.id.native_ad_title));
    }

    @Test
    public void aRendererDestroysTheAdItWasGivenAndShowsTheNewOne() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        container.addView(new View(context));
        // The container already holds one view, so a child count of 1 after loading shows the
        // renderer replaced it with the ad.
        UnifiedNativeAd oldAd = new UnifiedNativeAd();
        new NativeAdRenderer(oldAd, context, container).onUnifiedNativeAdLoaded(new UnifiedNativeAd());
        assertTrue(oldAd.destroyed);
        assertEquals(1, container.getChildCount());
        assertNotNull(container.findViewById(R.id.unified));
    }
}
