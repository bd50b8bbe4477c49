/*
 * Robolectric test of the navigation drawer across two launches of MainActivity. Two folders with
 * one video each give the rows All, Camera, Movies and Online videos. The test checks four things:
 * the drawer opens until the learned flag is saved; a row tap loads that folder's page and closes
 * the drawer; the highlight and press colours are right; and a second launch restores the page
 * with the drawer shut.
 */
package com.obnevio.funnyvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevio.funnyvideoplayer.Activity.MainActivity;
import com.obnevio.funnyvideoplayer.model.MediaByCategory;
import com.obnevio.hdmxplayer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Builds the row view at that position fresh and reads its solid background colour; a row with
     * any other background fails the cast.
     */
    private static int background(RecyclerView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void theDrawerShowsUntilLearnedAndItsRowsSwitchThePage() throws Exception {
        Host.video(folder.getRoot(), "Camera", "beach.mp4", true);
        Host.video(folder.getRoot(), "Movies", "film.mp4", true);
        Host.mediaStore(folder.getRoot());
        MainActivity first = start();
        SharedPreferences settings = first.getSharedPreferences("my_app_settings", Context.MODE_PRIVATE);
        DrawerLayout drawer = first.drawerFragment.drawerLayout;
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The flag isn't stored at all before the user opens the drawer, which is why setUp opened
        // it.
        assertNull(settings.getString("navigation_drawer_learned", null));
        // Closing and then opening again counts as the user opening the drawer, which stores
        // "true".
        drawer.closeDrawer(Gravity.START);
        drawer.openDrawer(Gravity.START);
        assertEquals("true", settings.getString("navigation_drawer_learned", null));

        RecyclerView list = first.findViewById(R.id.navigation_drawer);
        // Row 2 is Movies: All comes first, then Camera and Movies in name order.
        list.getAdapter().getView(2, null, list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        MediaByCategory page = (MediaByCategory) first.getFragmentManager().findFragmentById(R.id.content);
        // Movies holds one video, film.mp4.
        assertEquals(1, page.adapter.getCount());
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        int gray = first.getColor(R.color.gray);
        assertEquals(gray, background(list, 2));
        // 0 means no colour: unselected rows have a transparent background.
        assertEquals(0, background(list, 1));
        View pressed = list.getAdapter().getView(1, null, list);
        // A pressed row shows the gray highlight only while the touch is down.
        pressed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals(gray, background(list, 1));
        pressed.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertEquals(0, background(list, 1));

        // The second launch reads the learned flag and saved page 2 back from preferences.
        MainActivity second = start();
        assertFalse(second.drawerFragment.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(2, second.drawerFragment.adapter.highlightedPosition);
        MediaByCategory reopened = (MediaByCategory) second.getFragmentManager().findFragmentById(R.id.content);
        assertTrue(reopened.adapter.getCursor().moveToFirst());
        assertEquals("film", reopened.adapter.getCursor().getString(reopened.adapter.getCursor().getColumnIndex("title")));
    }
}
