/*
 * Touch handler on each drawer row that marks the row pressed on down and clears the mark on up or
 * cancel, so DrawerAdapter paints it grey only while it is held.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DrawerTouchListener implements View.OnTouchListener {
    public final DrawerAdapter adapter;
    public final DrawerAdapter.ItemViewHolder holder;

    public DrawerTouchListener(final DrawerAdapter adapter, final DrawerAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public boolean onTouch(final View v, final MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Pressing marks this row for highlight; up or cancel clears it with NO_POSITION.
                DrawerAdapter.selectPosition(this.adapter, this.holder.getAdapterPosition());
                break;

            case MotionEvent.ACTION_MOVE:
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                DrawerAdapter.selectPosition(this.adapter, RecyclerView.NO_POSITION);
                break;

            default:
                return true;
        }

        // Returning false for these actions lets the view's own touch handling run, so the click
        // listener still fires; other actions go to default and are consumed with true.
        return false;
    }
}
