/*
 * Click handler that each drawer row holder gets; it passes the holder's current adapter position
 * to the adapter's listener and does nothing while that listener is null.
 */
package app.ui;

import android.view.View;

public class DrawerClickListener implements View.OnClickListener {
    public final DrawerAdapter adapter;
    public final DrawerAdapter.ItemViewHolder holder;

    public DrawerClickListener(final DrawerAdapter adapter, final DrawerAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(final View v) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemSelected(this.holder.getAdapterPosition());
        }
    }
}
