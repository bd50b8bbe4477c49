/*
 * Launcher screen: it sets the toolbar as action bar, restores the last drawer page, starts
 * SetupService and loads interstitial, banner and native ads. The drawer fragment reports row taps
 * back through onItemSelected, which saves the position and swaps the content fragment.
 */
package com.obnevio.funnyvideoplayer.Activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.InterstitialAd;
import com.obnevio.funnyvideoplayer.model.Constant;
import com.obnevio.funnyvideoplayer.model.MediaByCategory;
import com.obnevio.funnyvideoplayer.model.MyUtils;
import com.obnevio.funnyvideoplayer.service.SetupService;
import com.obnevio.funnyvideoplayer.view.NavigationDrawerFragment;
import com.obnevio.funnyvideoplayer.view.OnlineVideos;
import com.obnevio.hdmxplayer.R;

import ads.helper.NativeAdHelper;
import app.ui.AdManager;
import app.ui.OnDrawerItemSelectedListener;

/**
 * The launcher: toolbar, drawer, the page chosen in it, the thumbnail service and the ads.
 */
public class MainActivity extends Activity implements OnDrawerItemSelectedListener {
    public NavigationDrawerFragment drawerFragment;
    public InterstitialAd fbInterstitial;
    public com.google.android.gms.ads.InterstitialAd admobInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setActionBar(toolbar);
        drawerFragment = (NavigationDrawerFragment) getFragmentManager().findFragmentById(R.id.navigation_drawer);
        // The page last chosen, unless the drawer has fewer rows now.
        int page = MyUtils.getPrefInt(this, Constant.PREF_LAST_OPSEN_PAGE, 0);
        // selectItem runs before setUp, so drawerLayout is still null and no drawer is closed, but
        // onItemSelected still puts the page in place. For example, a stored 5 with only 4 rows
        // falls back to 0, the All row.
        drawerFragment.selectItem(page < drawerFragment.adapter.getItemCount() ? page : 0);
        drawerFragment.setUp(findViewById(R.id.drawer_layout), toolbar);

        startService(new Intent(this, SetupService.class));

        fbInterstitial = new InterstitialAd(this, AdManager.getFbInterstitialId(this));
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // Both interstitials are created first and handed to AdManager together, which shows one
        // of them. AdsTest checks which one for each adMode and for stored Facebook ids.
        AdManager.showInterstitial(fbInterstitial, admobInterstitial);
        AdManager.loadBanner(this, findViewById(R.id.fb_banner), findViewById(R.id.admob_banner));
        // Passes null because nothing is shown yet, so there is no old ad to destroy.
        NativeAdHelper.loadNativeAd(findViewById(R.id.native_ad), this, null);
    }

    @Override
    public void onItemSelected(int position) {
        MyUtils.putPrefInt(this, Constant.PREF_LAST_OPSEN_PAGE, position);
        // The last row is always Online videos, since NavigationDrawerFragment adds it after the
        // folders. Every other row, including row 0, opens MediaByCategory with that row's title.
        Fragment page = position == drawerFragment.adapter.getItemCount() - 1 ? new OnlineVideos()
                : MediaByCategory.newInstance(drawerFragment.adapter.items.get(position).title);
        // replace removes the previous page, so only one page sits in R.id.content.
        getFragmentManager().beginTransaction().replace(R.id.content, page).commit();
    }
}
