/*
 * Scroll listener for a grid RecyclerView that asks its subclass for the next page when the user
 * reaches the end of the list. Subclasses report loading and last-page state, and onScrolled calls
 * loadMoreItems only when neither holds.
 */
package com.obnevio.funnyvideoplayer.model;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private static final int PAGE_SIZE = 20;
    public GridLayoutManager layoutManager;

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    public abstract void loadMoreItems();

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        boolean isLoading = isLoading();
        boolean isLastPage = isLastPage();
        // Example: 20 items, first visible 14 and 6 visible gives 20 >= 20, so a load starts.
        // Totals below PAGE_SIZE never trigger a load, and -1 (no visible item) is excluded. This
        // runs on every scroll step, so isLoading must turn true inside loadMoreItems to avoid
        // repeat requests.
        if (!isLoading && !isLastPage &&
                (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                firstVisibleItemPosition >= 0 &&
                totalItemCount >= PAGE_SIZE) {
            loadMoreItems();
        }
    }
}
