/*
 * Plain pair of a row title and its left icon, bound by DrawerAdapter.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class DrawerItem {
    public String title;
    public Drawable icon;

    public DrawerItem(final String title, final Drawable icon) {
        this.title = title;
        this.icon = icon;
    }
}
