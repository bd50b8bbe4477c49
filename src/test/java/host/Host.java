package host;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The host's side of a run under Robolectric: the media store over a folder, and the decoder's
 * frames for its video files.
 */
public final class Host {
    private Host() {
    }

    /** Registers the media store for the videos below folder; loaders then run inline. */
    public static void mediaStore(File folder) {
        System.setProperty("media.folder", folder.getAbsolutePath());
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Gives the video at path a 64x48 frame, 2 ms long, as the host's decoder would. */
    public static void decodable(String path) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2");
        ShadowMediaMetadataRetriever.addFrame(path, 1000, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
    }

    /** Writes a video file into folder/bucket, decodable or not. */
    public static File video(File folder, String bucket, String name, boolean decodable) throws IOException {
        File file = new File(new File(folder, bucket), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{0});
        if (decodable) {
            decodable(file.getAbsolutePath());
        }
        return file;
    }
}
