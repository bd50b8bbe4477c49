/* Stand-in for the appcompat ActionBarDrawerToggle (not served here): the toolbar's navigation
 * button opens and closes the drawer, and its description follows. */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
    protected final Delegate mActivityImpl;
    protected boolean mDrawerIndicatorEnabled = true;
    protected final int mOpenDrawerContentDescRes;
    protected final int mCloseDrawerContentDescRes;
    /** The arrow's position: 0 closed, 1 open. */
    public float position;

    public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        mActivityImpl = new Delegate(toolbar);
        mOpenDrawerContentDescRes = openDrawerContentDescRes;
        mCloseDrawerContentDescRes = closeDrawerContentDescRes;
        // A fixed framework icon is set here, unlike appcompat, where the toggle shows a
        // DrawerArrowDrawable that turns as the drawer slides.
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(v -> {
            if (!mDrawerIndicatorEnabled) {
                return;
            }
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        mActivityImpl.setActionBarDescription(drawerLayout.isDrawerOpen(Gravity.START) ? mCloseDrawerContentDescRes : mOpenDrawerContentDescRes);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
        if (mDrawerIndicatorEnabled) {
            mActivityImpl.setActionBarDescription(mCloseDrawerContentDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
        if (mDrawerIndicatorEnabled) {
            mActivityImpl.setActionBarDescription(mOpenDrawerContentDescRes);
        }
    }

    /**
     * In this stub this only stores the value; in appcompat the position drives the arrow
     * drawable.
     */
    protected void setPosition(float position) {
        this.position = position;
    }

    /** Sets the toolbar's navigation description. */
    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void setActionBarDescription(int contentDescRes) {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
