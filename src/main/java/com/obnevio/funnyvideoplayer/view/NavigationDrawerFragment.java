/*
 * Drawer list for MainActivity. Its rows are All, then each distinct video folder name from
 * MediaStore in sorted order, then Online videos. A tap reaches selectItem through
 * adapter.listener; selectItem marks the row, closes the drawer if setUp has run, and tells the
 * host through the listener taken in onAttach. setUp opens the drawer at start until the learned
 * flag is set, and installs DrawerToggle as a drawer listener. DrawerTest shows the flag is stored
 * as "true" once the user opens the drawer.
 */
package com.obnevio.funnyvideoplayer.view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.hdmxplayer.R;

import app.ui.DrawerAdapter;
import app.ui.DrawerItem;
import app.ui.DrawerToggle;
import app.ui.OnDrawerItemSelectedListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The drawer's list: all videos, one row per video folder, then the online videos.
 */
public class NavigationDrawerFragment extends Fragment {
    /**
     * Stored in my_app_settings as a string, so "true" in any letter case counts as learned.
     */
    public boolean userLearnedDrawer;
    public DrawerAdapter adapter;
    public DrawerLayout drawerLayout;
    public DrawerToggle drawerToggle;
    private OnDrawerItemSelectedListener callbacks;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement OnDrawerItemSelectedListener, or this cast throws
        // ClassCastException.
        callbacks = (OnDrawerItemSelectedListener) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userLearnedDrawer = Boolean.parseBoolean(getActivity().getSharedPreferences("my_app_settings", Context.MODE_PRIVATE)
                .getString("navigation_drawer_learned", "false"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        List<DrawerItem> items = new ArrayList<>();
        // Row 0 is All. MainActivity treats the last row as Online videos, so folder rows run from
        // 1 to size minus 2.
        items.add(new DrawerItem(getString(R.string.all), null));
        for (String folder : videoFolders()) {
            items.add(new DrawerItem(folder, null));
        }
        items.add(new DrawerItem(getString(R.string.online_videos), null));
        adapter = new DrawerAdapter(items);
        adapter.listener = this::selectItem;
        RecyclerView list = new RecyclerView(getActivity());
        list.setBackgroundColor(getResources().getColor(R.color.white));
        list.setAdapter(adapter);
        return list;
    }

    /**
     * The query returns one row per video, sorted by folder name, and the LinkedHashSet keeps that
     * order while dropping repeats. For example, two videos in Camera give one Camera row. A null
     * cursor leaves the set empty, and try-with-resources skips close on null.
     */
    private Set<String> videoFolders() {
        Set<String> folders = new LinkedHashSet<>();
        String column = MediaStore.Video.Media.BUCKET_DISPLAY_NAME;
        try (Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{column}, null, null, column)) {
            while (cursor != null && cursor.moveToNext()) {
                folders.add(cursor.getString(0));
            }
        }
        return folders;
    }

    public void setUp(DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        // Shown at start until the user has opened it once.
        if (!userLearnedDrawer) {
            drawerLayout.openDrawer(Gravity.START);
        }
        drawerToggle = new DrawerToggle(this, getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(drawerToggle);
    }

    public void selectItem(int position) {
        adapter.highlightedPosition = position;
        // notifyDataSetChanged redraws every row, so the old highlight disappears.
        adapter.notifyDataSetChanged();
        if (drawerLayout != null) {
            // drawerLayout is null when MainActivity calls this before setUp, so the first
            // selection closes no drawer.
            drawerLayout.closeDrawer(Gravity.START);
        }
        // The host is called last, after the row highlight and drawer state are updated.
        callbacks.onItemSelected(position);
    }
}
