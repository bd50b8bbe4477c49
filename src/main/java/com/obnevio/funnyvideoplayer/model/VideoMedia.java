/*
 * Abstract BaseMedia page that shows the video rows of its loader in a two-column grid.
 * onCreateView builds a SimpleCursorAdapter with no cursor yet and a tap handler that plays the
 * row. onActivityCreated then starts loader LOADER_ID with this fragment as callbacks, and the
 * rows arrive through it.
 */
package com.obnevio.funnyvideoplayer.model;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;

/**
 * The video grid: each row of the loader's cursor shows its title and cached cover; a tap plays it.
 */
public abstract class VideoMedia extends BaseMedia {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GridView gridView = new GridView(getActivity());
        gridView.setNumColumns(2);
        adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.activity_list_item, null,
                new String[]{MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DATA},
                new int[]{android.R.id.text1, android.R.id.icon}, 0);
        // Covers are stored under the video's path, as SetupService writes them.
        adapter.setViewBinder((view, cursor, column) -> {
            // Titles bind as text by default. Only the DATA column lands in an ImageView, where
            // its path goes to the image loader instead of being read as an image URI.
            if (!(view instanceof ImageView)) {
                return false;
            }
            MyApp.getInstance().getMyImageUtil().loadImageLocalVideo(cursor.getString(column), (ImageView) view);
            // Returning true tells the adapter the view is handled, which skips its default
            // setViewImage.
            return true;
        });
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener((parent, view, position, rowId) -> {
            Cursor cursor = adapter.getCursor();
            // The grid position equals the cursor row, since the adapter adds no header rows.
            cursor.moveToPosition(position);
            Track track = new Track(cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media._ID)), "video",
                    cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA)));
            MyUtils.playVideo(getActivity(), track, false);
        });
        // The grid is kept on the fragment; the tests read it to build row views.
        grid = gridView;
        return gridView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Started here, after onCreateView, so the adapter exists when the loader delivers rows.
        getLoaderManager().initLoader(LOADER_ID, null, this);
    }
}
