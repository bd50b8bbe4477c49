/* Stand-in for the appcompat drawer toggle, under the name that the code calls (not served here):
 * the toolbar's navigation button opens and closes the drawer, and its description follows. */
package c.b.c;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class c_2 implements DrawerLayout.DrawerListener {
    /** Sets the toolbar's navigation description. */
    public final ToolbarDelegate a;
    /** Whether the drawer indicator is enabled. */
    public boolean e = true;
    /** The open and close descriptions. */
    public final int f;
    public final int g;
    /** The arrow's position: 0 closed, 1 open. */
    public float position;

    public c_2(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        a = new ToolbarDelegate(toolbar);
        f = openDrawerContentDescRes;
        g = closeDrawerContentDescRes;
        toolbar.setNavigationIcon(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(v -> {
            if (!e) {
                return;
            }
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            } else {
                drawerLayout.openDrawer(Gravity.START);
            }
        });
        a.d(drawerLayout.isDrawerOpen(Gravity.START) ? g : f);
    }

    /** The drawer has opened. */
    public void c(View drawerView) {
        e(1.0f);
        if (e) {
            a.d(g);
        }
    }

    /** The drawer has closed. */
    public void d(View drawerView) {
        e(0.0f);
        if (e) {
            a.d(f);
        }
    }

    public void e(float position) {
        this.position = position;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        c(drawerView);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        d(drawerView);
    }

    public static class ToolbarDelegate {
        private final Toolbar toolbar;

        ToolbarDelegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        public void d(int contentDescRes) {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
