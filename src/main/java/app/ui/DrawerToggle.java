/*
 * Drawer toggle that, besides setting the toolbar icon fully closed or open, swaps the action bar
 * description and rebuilds the host activity's options menu when the drawer settles. The first
 * opening also records, in the fragment and in the "my_app_settings" preferences, that the user
 * has learned the drawer.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obnevio.funnyvideoplayer.view.NavigationDrawerFragment;

public class DrawerToggle extends ActionBarDrawerToggle {
    public final NavigationDrawerFragment fragment;

    public DrawerToggle(final NavigationDrawerFragment fragment, final Activity activity, final DrawerLayout drawerLayout, final Toolbar toolbar, final int openDrawerContentDescRes, final int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.fragment = fragment;
    }

    @Override
    public void onDrawerClosed(final View drawerView) {
        // Position 0 draws the closed icon and 1 the open one; after closing, the open description
        // is set, and onDrawerOpened does the reverse.
        this.setPosition(0.0f);
        if (this.mDrawerIndicatorEnabled) {
            this.mActivityImpl.setActionBarDescription(this.mOpenDrawerContentDescRes);
        }
        // isAdded guards getActivity, which has no activity to return once the fragment is
        // detached.
        if (this.fragment.isAdded()) {
            this.fragment.getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDrawerOpened(final View drawerView) {
        this.setPosition(1.0f);
        if (this.mDrawerIndicatorEnabled) {
            this.mActivityImpl.setActionBarDescription(this.mCloseDrawerContentDescRes);
        }
        if (this.fragment.isAdded()) {
            // Remember that the user has opened the drawer once
            if (!this.fragment.userLearnedDrawer) {
                this.fragment.userLearnedDrawer = true;
                final SharedPreferences.Editor edit = this.fragment.getActivity().getSharedPreferences("my_app_settings", Context.MODE_PRIVATE).edit();
                edit.putString("navigation_drawer_learned", "true");
                edit.apply();
            }
            this.fragment.getActivity().invalidateOptionsMenu();
        }
    }
}
