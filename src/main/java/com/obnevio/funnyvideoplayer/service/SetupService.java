/*
 * Scans every video listed in the external MediaStore and caches a PNG thumbnail for each in the
 * app-private "covers" directory, named by MyImageUtil.getVideoFilename. Videos that yield no
 * thumbnail are recorded in the failed-images map of the shared MyImageUtil, so later scans skip
 * them. The static running flag makes an intent that arrives during a scan return at once; the
 * flag is cleared when the scan ends and in onDestroy. After each scan the app's favorite map is
 * cleared.
 */
package com.obnevio.funnyvideoplayer.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.Log;

import com.obnevio.funnyvideoplayer.model.MyApp;
import com.obnevio.funnyvideoplayer.model.MyImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class SetupService extends IntentService {

    /**
     * Static, so the flag is shared by every instance of this service.
     */
    public static AtomicBoolean running = new AtomicBoolean();
    public Object lock = new Object();
    public ConcurrentHashMap<String, Object> failedImages;
    public MyImageUtil imageUtil;
    public File coverDir;

    public SetupService() {
        super("SetupService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        imageUtil = MyApp.getInstance().getMyImageUtil();

        // The map belongs to the shared MyImageUtil, so failures recorded here are seen by other
        // code that uses the same object.
        failedImages = imageUtil.getmFaildedImage();
        // getDir creates the directory if it does not exist yet.
        coverDir = this.getDir("covers", MODE_PRIVATE);
    }

    @Override
    public void onDestroy() {
        // Resets the flag so that a scan stopped by destruction does not block later starts.
        running.set(false);
        super.onDestroy();
    }

    public final void cacheThumbnail(
            String videoPath) throws IOException {
        // This name is the key for both the failed map and the cover file, so videos that map to
        // the same name share one entry.
        String filename = MyImageUtil.getVideoFilename(videoPath);

        // A file name already recorded as failed, or already cached in coverDir, is skipped, so
        // each video is attempted until its cover is written or it is known to have none.
        if (failedImages.containsKey(filename)) {
            Log.i("initThumb()", "fail");
        } else {
            Bitmap bitmap = null;
            File scaledCover = new File(coverDir, filename);
            if (scaledCover.exists()) {
                Log.i("initThumb()", "exist");
                return;
            }
            // Returns null when no frame can be decoded from the video.
            bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            if (bitmap == null) {
                // remember videos without a thumbnail so they are not retried
                failedImages.put(filename, lock);
            } else {
                Log.i("initThumb()", "cahce data\n" + scaledCover.getAbsolutePath());
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
                byte[] bitmapData = bos.toByteArray();
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(scaledCover);
                    fos.write(bitmapData);

                } catch (Exception e) {
                    e.printStackTrace();
                    // a partly written cover would count as cached; remove it so a later scan retries
                    scaledCover.delete();
                } finally {
                    if (fos != null) {
                        try {
                            // Runs whether or not the write succeeded; errors on close are only
                            // logged.
                            fos.flush();
                            fos.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // An intent that arrives while a scan is under way is dropped without doing any work.
        if (running.get()) {
            return;
        }

        running.set(true);
        try {

            // Only the DATA column, which holds the file path, is needed; the query may return a
            // null cursor.
            Cursor c = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Files.FileColumns.DATA}, null, null, null);
            if (c != null) {
                if (c.moveToFirst()) {
                    do {
                        // The per-row catch means one bad video does not end the scan for the
                        // rest.
                        try {
                            String filePath = c.getString(c.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                            cacheThumbnail(filePath);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } while (c.moveToNext());
                }
                c.close();
            }
        } catch (Throwable e) {
            // Any error in the query or the loop ends the scan, but the steps below still run.
            e.printStackTrace();
        }


        try {
            // Runs after every scan, including one that ended with an error.
            MyApp.getInstance().clearFavoriteMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            getContentResolver();
        } catch (Exception e) {
            e.printStackTrace();
        }
        running.set(false);

    }

}
