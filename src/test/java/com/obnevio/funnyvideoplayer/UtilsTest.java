/*
 * Checks the favourite map of MyApp and the MyUtils helpers for time and date formatting, for
 * global versus per-activity preferences, and for restarting into MainActivity.
 */
package com.obnevio.funnyvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obnevio.funnyvideoplayer.Activity.MainActivity;
import com.obnevio.funnyvideoplayer.model.MyApp;
import com.obnevio.funnyvideoplayer.model.MyUtils;
import com.obnevio.funnyvideoplayer.model.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void favouritesAreKeptByIdUntilRemovedOrCleared() {
        MyApp app = MyApp.getInstance();
        Track track = new Track("7", "video", "/a.mp4");
        app.addToFavoriteMap(track);
        // A Track with id 7 and type online but another path counts as favourite, so the path
        // takes no part in the match.
        app.addToFavoriteMap("7", "online");
        assertTrue(app.isFavorite(new Track("7", "online", "/b.mp4")));
        app.removeFromFavoriteMap("7");
        assertFalse(app.isFavorite(track));
        // Removing a null id must return without throwing.
        app.removeFromFavoriteMap((String) null);
        app.addToFavoriteMap("8", "video");
        app.clearFavoriteMap();
        assertFalse(app.isFavorite(new Track("8", "video", "")));
    }

    @Test
    public void timesAndDatesAreFormatted() {
        // 65 seconds is 1 minute 5 seconds, "01:05", with both fields padded. 3725 is 1 hour, 2
        // minutes and 5 seconds, with the hour left unpadded.
        assertEquals("01:05", MyUtils.secondsToString(65));
        assertEquals("1:02:05", MyUtils.secondsToString(3725));
        TimeZone zone = TimeZone.getDefault();
        // Read as seconds, 86400 is midnight of 1970-01-02 in UTC but still the afternoon of
        // 1970-01-01 in Los Angeles, so this zone tells a UTC result from a local one.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        try {
            assertEquals("1970-01-02", MyUtils.convertDateToString(86400));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void globalAndActivityPreferencesAreKeptApartAndRestartStartsTheLauncher() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // One key gets different values in the two stores, and each store reads back its own, so
        // the two are kept apart.
        MyUtils.putGlobalPrefInt(activity, "key", 1);
        MyUtils.putPrefInt(activity, "key", 2);
        assertEquals(1, MyUtils.getGlobalPrefInt(activity, "key", 0));
        assertEquals(2, MyUtils.getPrefInt(activity, "key", 0));

        MyUtils.restartApplication(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
