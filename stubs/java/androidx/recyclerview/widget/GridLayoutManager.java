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

    /** The number of rows laid out now (getChildCount). */
    public int y() {
        return recyclerView.getChildCount();
    }

    /** The number of items of the adapter (getItemCount). */
    public int J() {
        return recyclerView.getCount();
    }

    /** findFirstVisibleItemPosition. */
    public int k1() {
        return recyclerView.getFirstVisiblePosition();
    }
}
