/*
 * RecyclerView adapter for the navigation drawer: each DrawerItem becomes a row with its title and
 * a left icon, drawn grey when it is the highlighted row or the one being pressed. Each new holder
 * gets a touch listener that moves the pressed mark through selectPosition and a click listener
 * that forwards the position to listener.
 */
package app.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.hdmxplayer.R;

import java.util.List;

public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.ItemViewHolder> {
    public List<DrawerItem> items;
    /**
     * Row under the finger, or NO_POSITION when none is pressed.
     */
    public int selectedPosition;
    /**
     * Not assigned in this class, so it stays 0 and the first row is grey until other code sets
     * it.
     */
    public int highlightedPosition;
    public OnDrawerItemSelectedListener listener;

    public DrawerAdapter(final List<DrawerItem> drawerItems) {
        // NO_POSITION means no row is pressed.
        this.selectedPosition = RecyclerView.NO_POSITION;
        this.items = drawerItems;
    }

    /**
     * Notifies both the old and the new row so each rebinds and the grey moves. NO_POSITION is -1,
     * so the >= 0 checks skip it: pressing row 3 from nothing rebinds only row 3, and releasing
     * rebinds row 3 and skips -1.
     */
    public static void selectPosition(final DrawerAdapter adapter, final int openedPosition) {
        final int oldPosition = adapter.selectedPosition;
        adapter.selectedPosition = openedPosition;
        if (oldPosition >= 0) {
            adapter.notifyItemChanged(oldPosition);
        }
        if (openedPosition >= 0) {
            adapter.notifyItemRangeChanged(openedPosition, 1);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return (this.items == null) ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        holder.titleView.setText(this.items.get(position).title);
        holder.titleView.setCompoundDrawablesWithIntrinsicBounds(this.items.get(position).icon, null, null, null);
        final View v = holder.itemView;
        // Transparent also clears grey left on a recycled view.
        int color = Color.TRANSPARENT;
        // Highlight the current and the touched row
        if (this.highlightedPosition == position || this.selectedPosition == position) {
            color = v.getContext().getResources().getColor(R.color.gray);
        }
        v.setBackgroundColor(color);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false));
        holder.itemView.setOnTouchListener(new DrawerTouchListener(this, holder));
        holder.itemView.setOnClickListener(new DrawerClickListener(this, holder));
        return holder;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.item_name);
        }
    }
}
