/* Stand-in for androidx GridLayoutManager (not served here): the column count of a RecyclerView
 * and what it shows. */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager {
    final int spanCount;
    RecyclerView recyclerView;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    /** The number of rows laid out now. */
    public int getChildCount() {
        return recyclerView.getChildCount();
    }

    /** The number of items of the adapter. */
    public int getItemCount() {
        return recyclerView.getCount();
    }

    public int findFirstVisibleItemPosition() {
        return recyclerView.getFirstVisiblePosition();
    }
}
