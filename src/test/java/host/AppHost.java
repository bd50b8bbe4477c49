/*
 * The single test method drives the whole start and prints a plain-text view of the main screen.
 * Its texts helper flattens any view tree into bracketed strings. The video-list server is stopped
 * in finally whether or not the start succeeds.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.obnevio.funnyvideoplayer.Activity.MainActivity;
import com.obnevio.funnyvideoplayer.service.SetupService;
import com.obnevio.hdmxplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * The start under Robolectric, the app's host (see README): the media store over the folder of
 * the setting media.folder, a frame for each of its files, the video-list API running,
 * MainActivity started and the thumbnail service it started run; then it prints the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    @Test
    public void start() throws Exception {
        // new File(null) throws NullPointerException, so the media.folder property must be set
        // before the run.
        File folder = new File(System.getProperty("media.folder"));
        Host.mediaStore(folder);
        try (Stream<Path> paths = Files.walk(folder.toPath())) {
            // Files.walk descends into every subfolder, and each regular file, whatever its
            // extension, gets the 64x48 frame. The stream is closed by try-with-resources.
            paths.filter(Files::isRegularFile).forEach(path -> Host.decodable(path.toFile().getAbsolutePath()));
        }
        VideoListServer server = new VideoListServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent service = shadowOf(activity.getApplication()).getNextStartedService();
            // The intent service is created, handed the intent on this thread and destroyed, so
            // its work is finished before the looper is drained.
            Robolectric.buildIntentService(SetupService.class, service).create().handleIntent().destroy();
            shadowOf(Looper.getMainLooper()).idle();

            System.out.println("Toolbar: " + activity.getActionBar().getTitle());
            System.out.println("Drawer: " + texts(activity.findViewById(R.id.navigation_drawer)));
            System.out.println("Page: " + texts(activity.findViewById(R.id.content)));
            System.out.println("Interstitial shown: Facebook " + activity.fbInterstitial.shown
                    + ", AdMob " + activity.admobInterstitial.shown);
            for (int id : new int[]{R.id.fb_banner, R.id.admob_banner, R.id.native_ad}) {
                ViewGroup ad = activity.findViewById(id);
                System.out.println(activity.getResources().getResourceEntryName(id) + ": "
                        + (ad.isShown() && ad.getChildCount() > 0 ? "holds an ad " + texts(ad) : "empty"));
            }
        } finally {
            server.stop();
        }
    }

    /** The texts of the views below view, the rows of a list read from its adapter. */
    private static String texts(View view) {
        // Lists are tested before ViewGroup because AbsListView is one. A list's rows come from
        // its adapter, each built fresh without a recycled view, so rows off screen are read too.
        // Other groups are read child by child, and other views give nothing.
        StringBuilder out = new StringBuilder();
        if (view instanceof AbsListView) {
            AbsListView list = (AbsListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                out.append(texts(list.getAdapter().getView(i, null, list)));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        return out.toString();
    }
}
