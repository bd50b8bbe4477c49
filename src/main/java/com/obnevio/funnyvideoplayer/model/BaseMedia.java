/*
 * Fragment base that feeds a SimpleCursorAdapter from a cursor loader: onCreateLoader defers to
 * the subclass's getCursorLoader, and each finished or reset load swaps the cursor into adapter.
 * Subclasses must assign adapter before a load finishes, otherwise the delivered cursor is never
 * shown.
 */
package com.obnevio.funnyvideoplayer.model;

import android.app.Fragment;
import android.app.LoaderManager;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.AbsListView;
import android.widget.SimpleCursorAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseMedia extends Fragment implements LoaderManager.LoaderCallbacks<Cursor> {
    public static int LOADER_ID = 3242234;
    /**
     * Newest media first, ordered by the time each row was added to the media store.
     */
    public static final String sort = MediaStore.MediaColumns.DATE_ADDED + " DESC";
    public SimpleCursorAdapter adapter;
    public AbsListView grid;
    public String id;
    /**
     * getClass() runs on the runtime object, so a MediaByCategory instance gets "MediaByCategory",
     * not "BaseMedia".
     */
    public final String TAG = getClass().getSimpleName();


    public abstract Loader<Cursor> getCursorLoader(int loaderId, Bundle bundle);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle bundle) {
        return getCursorLoader(loaderId, bundle);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
        if (adapter != null && cursor != null) {
            // swapCursor, unlike changeCursor, does not close the old cursor; the loader owns and
            // closes the cursors it delivers.
            adapter.swapCursor(cursor);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        if (adapter != null) {
            // Drops the adapter's reference before the loader closes its cursor, so the list does
            // not read a closed cursor.
            adapter.swapCursor(null);
        }
    }
}
