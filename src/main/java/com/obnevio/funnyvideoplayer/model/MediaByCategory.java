/*
 * Lists videos from the external media store for one folder name, or all videos when that name
 * equals the localized "all" string. newInstance stores the folder under EXTRA_ID, onCreate reads
 * it back along with the "all" text, and getCursorLoader builds the query from both, so onCreate
 * must run before any loader is created.
 */
package com.obnevio.funnyvideoplayer.model;

import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;

import com.obnevio.hdmxplayer.R;

public class MediaByCategory extends VideoMedia {
    private String mCategoryId;
    private String mAllString;

    public MediaByCategory() {
    }

    public static MediaByCategory newInstance(String categoryId) {
        Bundle bundle = new Bundle();
        bundle.putString(Constant.EXTRA_ID, categoryId);
        MediaByCategory mediaByCategory = new MediaByCategory();
        mediaByCategory.setArguments(bundle);
        return mediaByCategory;
    }

    @Override
    public Loader<Cursor> getCursorLoader(int loaderId, Bundle bundle) {
        String selection = null;
        String[] selectionArg = null;
        // Example: category "Camera" yields the selection bucket_display_name = ? with argument
        // "Camera"; a category equal to the "all" text leaves both null, so every video row is
        // returned.
        if (! this.mAllString.equals(this.mCategoryId)) {
            selectionArg = new String[]{this.mCategoryId};
            selection = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + " = ?";
        }
        Uri media = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // A null projection returns all columns.
        return new CursorLoader(getActivity(), media, null, selection, selectionArg, sort);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mCategoryId = getArguments().getString(Constant.EXTRA_ID);
        mAllString = getString(R.string.all);
        super.onCreate(savedInstanceState);
    }
}
