/*
 * Shows cover images for videos from a private "covers" directory, loading them into an ImageView
 * with Picasso. A video id maps to a file name through its hash, and loadImageLocal falls back to
 * a default bitmap decoded from a drawable when the name is recorded in the failure map or the
 * file is missing or unreadable.
 */
package com.obnevio.funnyvideoplayer.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.obnevio.hdmxplayer.R;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class MyImageUtil {
    /**
     * Static, so the options set in each constructor are shared by every instance.
     */
    public static BitmapFactory.Options sBitmapOptionsCache = new BitmapFactory.Options();

    private ConcurrentHashMap<String, Object> mFaildedImage = new ConcurrentHashMap<>();

    private Bitmap mDefaultBitmap;

    private Context mContext;

    private File mCacheDir;

    public MyImageUtil(Context context) {
        MyImageUtil.sBitmapOptionsCache.inPreferredConfig = Bitmap.Config.ARGB_8888;
        MyImageUtil.sBitmapOptionsCache.inDither = false;
        mContext = context;
        mDefaultBitmap = BitmapFactory.decodeResource(mContext.getResources(),
                R.drawable.drop_shadow_bottom, sBitmapOptionsCache);
        // getDir creates the directory if needed, under the app's private data area.
        mCacheDir = mContext.getDir("covers", Context.MODE_PRIVATE);
    }

    public static String getVideoFilename(String id) {
        // Example: id "abc" has hashCode 96354, giving "video_96354.png"; negative hashes keep the
        // minus sign, and distinct ids with equal hashes share one file.
        return "video_" + id.hashCode() + ".png";
    }

    public File getFileCovers(String fileName) {
        return new File(mCacheDir, fileName);
    }

    /**
     * Exposed so other code can add file names; only keys are checked, values are ignored.
     */
    public ConcurrentHashMap<String, Object> getmFaildedImage() {
        return mFaildedImage;
    }

    public void loadImageLocal(String fileName, ImageView imageView) {
        if (mFaildedImage.containsKey(fileName)) {
            imageView.setImageBitmap(mDefaultBitmap);
            return;
        }
        final File fileCovers = getFileCovers(fileName);
        if (!fileCovers.exists() || !fileCovers.canRead()) {
            imageView.setImageBitmap(mDefaultBitmap);
            return;
        }
        Picasso.with(mContext)
                .load("file:///" + fileCovers.getAbsolutePath())
                .into(imageView,null);
    }

    public void loadImageLocalVideo(String videoId, ImageView imageView) {
        loadImageLocal(MyImageUtil.getVideoFilename(videoId), imageView);
    }
}
