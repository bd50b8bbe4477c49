/*
 * Checks a first start of the app over a temporary media folder. Two decodable videos are written
 * into the buckets Camera and Movies, the media store is registered over the folder, and a
 * preference is saved before the application's onCreate runs again. MainActivity is then built and
 * the main looper drained. Only then are the title, the four drawer rows, the two grid rows, the
 * thumbnail service start and the ad views checked.
 */
package com.obnevio.funnyvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.TextView;

import com.obnevio.funnyvideoplayer.Activity.MainActivity;
import com.obnevio.funnyvideoplayer.model.AppSettings;
import com.obnevio.funnyvideoplayer.model.MediaByCategory;
import com.obnevio.funnyvideoplayer.model.MyApp;
import com.obnevio.funnyvideoplayer.service.SetupService;
import com.obnevio.hdmxplayer.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AdManager;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startCopiesSettingsShowsAllVideosAndStartsTheThumbnailService() throws Exception {
        Host.video(folder.getRoot(), "Camera", "beach.mp4", true);
        Host.video(folder.getRoot(), "Movies", "film.mp4", true);
        Host.mediaStore(folder.getRoot());
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // commit() writes at once, so the value is stored before onCreate is called again;
        // Robolectric already ran onCreate once when it created the application.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("sleep_mode_off", true).commit();
        app.onCreate();
        assertTrue(AppSettings.sleepModeOff);
        AdManager.adMode = 1;

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main thread during setup before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Video Player", activity.getActionBar().getTitle());
        assertEquals(4, activity.drawerFragment.adapter.getItemCount());
        GridView grid = (GridView) ((MediaByCategory) activity.getFragmentManager().findFragmentById(R.id.content)).grid;
        assertEquals(2, grid.getAdapter().getCount());
        String titles = "";
        // Each row is built fresh from the adapter and its text1 is read. The titles are joined
        // with ';' and checked with contains, so their order does not matter, and each name must
        // be followed directly by ';', with no extension between.
        for (int i = 0; i < 2; i++) {
            titles += ((TextView) grid.getAdapter().getView(i, null, grid).findViewById(android.R.id.text1)).getText() + ";";
        }
        assertTrue(titles, titles.contains("beach;") && titles.contains("film;"));
        assertEquals(SetupService.class.getName(), shadowOf((Application) app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.admobInterstitial.shown);
        assertNotNull(activity.findViewById(R.id.unified));
    }
}
