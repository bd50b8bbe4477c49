/*
 * Tests the paged online-video list against one VideoListServer shared by the whole class. Each
 * test registers an empty media store, starts MainActivity and selects the drawer's last row. It
 * then waits on the page's loading flag by sleeping and draining the main looper in turns. Because
 * the server and its request log outlive each test, every request count is taken relative to a
 * snapshot made before the test acts. System properties changed by a test are put back in a
 * finally block.
 */
package com.obnevio.funnyvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obnevio.funnyvideoplayer.Activity.MainActivity;
import com.obnevio.funnyvideoplayer.retrofit.APIClient;
import com.obnevio.funnyvideoplayer.view.OnlineVideos;
import com.obnevio.hdmxplayer.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Host;
import host.VideoListServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideosTest {
    private static VideoListServer server;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new VideoListServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the drawer's last row, the online videos, and waits for the first answer. */
    private OnlineVideos openOnlineVideos() throws Exception {
        Host.mediaStore(folder.getRoot());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.drawerFragment.selectItem(activity.drawerFragment.adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        OnlineVideos page = (OnlineVideos) activity.getFragmentManager().findFragmentById(R.id.content);
        settle(page);
        return page;
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds. Each turn drains the main looper so that
     * a reply posted back from the network can clear loading. If loading is still set after that,
     * the assert fails the test.
     */
    private static void settle(OnlineVideos page) throws InterruptedException {
        for (int i = 0; i < 500 && page.loading; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(page.loading);
    }

    private static void scrollToEnd(OnlineVideos page) throws InterruptedException {
        page.list.setSelection(page.items.size() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        settle(page);
    }

    @Test
    public void pagesLoadAsTheListIsScrolledToItsEnd() throws Exception {
        int before = server.requests.size();
        OnlineVideos page = openOnlineVideos();
        assertEquals(20, page.items.size());
        assertEquals("Clip 1", page.items.get(0).getTitle());
        assertEquals(20, page.list.getCount());
        // With loading forced on, scrolling to row 19 must send nothing, so the count stays at the
        // first page's single request.
        page.loading = true;
        page.list.setSelection(19);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, server.requests.size());
        page.loading = false;

        // The item count goes 20, 40, 45: a short third page of 5 sets lastPage. After that a
        // further scroll sends no request, so three requests are made in all.
        scrollToEnd(page);
        assertEquals(40, page.items.size());
        scrollToEnd(page);
        assertEquals(45, page.items.size());
        assertTrue(page.lastPage);
        scrollToEnd(page);
        assertEquals(before + 3, server.requests.size());
        assertTrue(server.requests.get(before).getFirst("Authorization").startsWith("Basic "));
        assertEquals("close", server.requests.get(before).getFirst("Connection"));
    }

    @Test
    public void wrongCredentialsLeaveTheListEmpty() throws Exception {
        String password = System.getProperty("api.password");
        System.setProperty("api.password", "wrong");
        try {
            int before = server.requests.size();
            OnlineVideos page = openOnlineVideos();
            assertEquals(before + 1, server.requests.size());
            assertEquals(0, page.items.size());
            // After the refused first request the list stays empty, and a scroll to its end sends
            // nothing further.
            scrollToEnd(page);
            assertEquals(before + 1, server.requests.size());
            assertFalse(page.getActivity().isFinishing());
        } finally {
            System.setProperty("api.password", password);
        }
    }

    @Test
    public void aBaseUrlWithoutTrailingSlashIsRefused() {
        String url = System.getProperty("api.url");
        // Appending "api" leaves the base URL without a trailing '/', which Retrofit rejects with
        // IllegalArgumentException when the service is built.
        System.setProperty("api.url", url + "api");
        try {
            assertThrows(IllegalArgumentException.class, APIClient::buildService);
        } finally {
            System.setProperty("api.url", url);
        }
    }
}
