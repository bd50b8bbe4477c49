/*
 * Robolectric tests of the local video pages, SetupService and playback. setUp makes three videos,
 * two in Camera and one in Movies created with false, and gives them modification times that order
 * them party, broken, beach from newest. The tests check page contents and loader callbacks, that
 * SetupService writes covers once, does no work while running is set and leaves no partial cover
 * after a failed write, and which player a tap opens. page idles the main looper before reading
 * the content fragment, so the loader has delivered its rows.
 */
package com.obnevio.funnyvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obnevio.funnyvideoplayer.Activity.MainActivity;
import com.obnevio.funnyvideoplayer.Activity.VideoPlayerActivity;
import com.obnevio.funnyvideoplayer.model.AppSettings;
import com.obnevio.funnyvideoplayer.model.Constant;
import com.obnevio.funnyvideoplayer.model.MediaByCategory;
import com.obnevio.funnyvideoplayer.model.MyApp;
import com.obnevio.funnyvideoplayer.model.MyImageUtil;
import com.obnevio.funnyvideoplayer.model.MyUtils;
import com.obnevio.funnyvideoplayer.model.Track;
import com.obnevio.funnyvideoplayer.service.SetupService;
import com.obnevio.hdmxplayer.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MyApp app;
    private File beach;
    private File party;
    private File broken;

    @Before
    public void setUp() throws Exception {
        beach = Host.video(folder.getRoot(), "Camera", "beach.mp4", true);
        party = Host.video(folder.getRoot(), "Camera", "party.mp4", true);
        broken = Host.video(folder.getRoot(), "Movies", "broken.mp4", false);
        // Times in milliseconds: party 3,000,000 is above broken 2,000,000, which is above beach
        // 1,000,000, so newest first gives party, broken, beach.
        beach.setLastModified(1_000_000L);
        party.setLastModified(3_000_000L);
        broken.setLastModified(2_000_000L);
        Host.mediaStore(folder.getRoot());
        app = (MyApp) RuntimeEnvironment.getApplication();
        // running is static, so a value left set by one test would make SetupService skip in the
        // next.
        SetupService.running.set(false);
    }

    private MediaByCategory page(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return (MediaByCategory) activity.getFragmentManager().findFragmentById(R.id.content);
    }

    private static List<String> titles(MediaByCategory page) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < page.adapter.getCount(); i++) {
            // Builds each row to read the title the adapter bound into text1.
            titles.add(((TextView) page.adapter.getView(i, null, page.grid).findViewById(android.R.id.text1)).getText().toString());
        }
        return titles;
    }

    @Test
    public void allListsEveryVideoNewestFirstAndAFolderItsOwn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaByCategory all = page(activity);
        assertEquals(List.of("party", "broken", "beach"), titles(all));

        // Row 1 is Camera, the first folder by name.
        activity.drawerFragment.selectItem(1);
        MediaByCategory camera = page(activity);
        assertEquals(List.of("party", "beach"), titles(camera));

        // A null cursor passed to onLoadFinished keeps the current two rows, while onLoaderReset
        // clears the cursor.
        camera.onLoadFinished(null, null);
        assertEquals(2, camera.adapter.getCount());
        camera.onLoaderReset(null);
        assertNull(camera.adapter.getCursor());
    }

    @Test
    public void setupServiceCachesCoversOnceAndTheGridShowsThem() throws Exception {
        // A favorite whose id matches no video; the full scan is expected to remove it.
        app.addToFavoriteMap("1", "video");
        MyImageUtil images = app.getMyImageUtil();
        File existing = images.getFileCovers(MyImageUtil.getVideoFilename(party.getAbsolutePath()));
        // party already has a one-byte cover. It must still be one byte after the scan, which
        // shows existing covers are not rewritten.
        Files.write(existing.toPath(), new byte[]{1});

        // With running already true, the service does no work: beach gets no cover and the
        // favorite stays.
        SetupService.running.set(true);
        Robolectric.buildIntentService(SetupService.class).create().handleIntent();
        assertFalse(images.getFileCovers(MyImageUtil.getVideoFilename(beach.getAbsolutePath())).exists());
        assertTrue(app.isFavorite(new Track("1", "video", "")));

        SetupService.running.set(false);
        Robolectric.buildIntentService(SetupService.class).create().handleIntent();
        // This time the scan runs: beach gets a cover, party's stays at one byte, broken is
        // recorded in getmFaildedImage, the stale favorite is removed and running is reset.
        assertTrue(images.getFileCovers(MyImageUtil.getVideoFilename(beach.getAbsolutePath())).length() > 0);
        assertEquals(1, existing.length());
        assertTrue(images.getmFaildedImage().containsKey(MyImageUtil.getVideoFilename(broken.getAbsolutePath())));
        assertFalse(app.isFavorite(new Track("1", "video", "")));
        assertFalse(SetupService.running.get());

        MediaByCategory all = page(Robolectric.buildActivity(MainActivity.class).setup().get());
        ImageView brokenIcon = all.adapter.getView(1, null, all.grid).findViewById(android.R.id.icon);
        ImageView beachIcon = all.adapter.getView(2, null, all.grid).findViewById(android.R.id.icon);
        // Covers load off the main thread, so the loop polls up to 100 times, sleeping 10 ms and
        // idling the looper 200 ms each time, until the bitmap arrives.
        for (int i = 0; i < 100 && !(beachIcon.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // beach shows its 64 px wide cached cover, and broken, whose cover failed, shows a 16 px
        // wide bitmap.
        assertEquals(64, ((BitmapDrawable) beachIcon.getDrawable()).getBitmap().getWidth());
        assertEquals(16, ((BitmapDrawable) brokenIcon.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aCoverWriteThatFailsMidwayLeavesNoPartialFileAndTheNextScanWritesIt() throws Exception {
        File cover = app.getMyImageUtil().getFileCovers(MyImageUtil.getVideoFilename(beach.getAbsolutePath()));
        // A 10-byte limit stops the cover write partway through; finally lifts the limit so later
        // writes succeed.
        fileSizeLimit("10");
        try {
            Robolectric.buildIntentService(SetupService.class).create().handleIntent();
        } finally {
            fileSizeLimit("unlimited");
        }
        // No cover file is left after the failed write, so the next scan does not take a partial
        // file for a finished cover.
        assertFalse(cover.exists());

        Robolectric.buildIntentService(SetupService.class).create().handleIntent();
        // The second scan writes the whole cover, which is longer than the 10-byte cap.
        assertTrue(cover.length() > 10);
    }

    /** Sets this process's file size limit, as a full disk stops a write after that many bytes. */
    private static void fileSizeLimit(String bytes) throws Exception {
        // prlimit changes the limit of this JVM by its pid. "--fsize=N:" sets only the soft limit
        // and leaves the hard one, and exit code 0 means the change was applied.
        String pid = String.valueOf(ProcessHandle.current().pid());
        assertEquals(0, new ProcessBuilder("prlimit", "--pid", pid, "--fsize=" + bytes + ":").start().waitFor());
    }

    @Test
    public void aTapPlaysInTheAppPlayerWhenMainVideoViewerIsOn() {
        // A static setting, read when playVideo runs.
        AppSettings.mainVideoViewer = true;
        MediaByCategory all = page(Robolectric.buildActivity(MainActivity.class).setup().get());
        // Position 2 is beach, the oldest video.
        all.grid.performItemClick(null, 2, 0);

        Intent intent = shadowOf(all.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped track sits at index 0 of the list that playVideo sent.
        assertEquals(0, intent.getIntExtra(Constant.EXTRA_POSITION, -1));
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        // onCreate stores the player in Constant.videoviewactivity.
        assertSame(player, Constant.videoviewactivity);
        assertEquals(beach.getAbsolutePath(), shadowOf(player.videoView).getVideoPath());
    }

    @Test
    public void withMainVideoViewerOffAnotherAppOpensTheFileOrAToastSaysWhy() {
        // The preference is stored first and then app.onCreate runs, so MyApp copies it into
        // AppSettings.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("main_video_viewer", false).commit();
        app.onCreate();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clears the activities started during launch, so the next check sees only the one
        // playVideo starts.
        shadowOf(activity).clearNextStartedActivities();

        MyUtils.playVideo(activity, new Track("1", "video", beach.getAbsolutePath()), false);
        // No app resolves the VIEW intent yet, so a toast appears instead.
        assertEquals(app.getString(R.string.msg_no_app_to_launch_file), ShadowToast.getTextOfLatestToast());

        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(beach), "video/mp4");
        // Registering a handler for the file URI with video/mp4 lets the second call start it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(view, new ResolveInfo());
        MyUtils.playVideo(activity, new Track("1", "video", beach.getAbsolutePath()), false);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("video/mp4", started.getType());

        // An empty path and a missing file both produce the not-found toast.
        for (String path : new String[]{"", new File(folder.getRoot(), "gone.mp4").getPath()}) {
            ShadowToast.reset();
            MyUtils.opeVideo(activity, path);
            assertEquals(app.getString(R.string.msg_file_not_found), ShadowToast.getTextOfLatestToast());
        }
    }
}
