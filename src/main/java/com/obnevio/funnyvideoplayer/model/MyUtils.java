/*
 * Static helpers for formatting dates and durations, reading and writing integer preferences at
 * app scope or per activity, restarting the app, and playing a video. playVideo chooses between
 * the in-app VideoPlayerActivity and an external viewer based on AppSettings.mainVideoViewer; the
 * external path goes through opeVideo, which checks the file and that some activity can handle the
 * intent before launching.
 */
package com.obnevio.funnyvideoplayer.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.obnevio.funnyvideoplayer.Activity.VideoPlayerActivity;
import com.obnevio.hdmxplayer.R;

import java.io.File;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MyUtils {
    public static String convertDateToString(long seconds) {
        // Input is seconds since the epoch, and multiplying by 1000 gives milliseconds; with the
        // UTC zone, 86400 formats as "1970-01-02" on any device.
        Date date = new Date(seconds * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    public static int getGlobalPrefInt(Context globalContext, String key, int defaultV) {
        return PreferenceManager.getDefaultSharedPreferences(globalContext).getInt(key, defaultV);
    }

    public static int getPrefInt(Activity activity, String key, int defaultV) {
        // MODE_PRIVATE gives preferences private to this activity, separate from the default ones
        // used by getGlobalPrefInt.
        return activity.getPreferences(Context.MODE_PRIVATE).getInt(key, defaultV);
    }

    private static Intent getVideoIntent(Context context, File file) {
        Uri fromFile = Uri.fromFile(file);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // guessContentTypeFromName returns null for an unknown extension, leaving the intent with
        // only a data URI.
        intent.setDataAndType(fromFile, URLConnection.guessContentTypeFromName(fromFile.toString()));
        return intent;
    }

    public static boolean isCanLaunchIntent(Context context, Intent intent) {
        // Zero matching activities means startActivity would throw ActivityNotFoundException, so
        // callers check this first.
        return context.getPackageManager().queryIntentActivities(intent, 0).size() > 0;
    }

    public static void opeVideo(Context context, String path) {
        Intent videoIntent;
        // Checks run in order: an empty path or a missing file shows "not found", an unreadable
        // file shows "cannot open", and only a readable file is offered to other apps.
        if (TextUtils.isEmpty(path)) {
            Toast.makeText(context, R.string.msg_file_not_found, Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            Toast.makeText(context, R.string.msg_file_not_found, Toast.LENGTH_SHORT).show();
        } else if (!file.canRead()) {
            Toast.makeText(context, R.string.msg_cannot_open_file, Toast.LENGTH_SHORT).show();
        } else {
            videoIntent = getVideoIntent(context, file);
            if (isCanLaunchIntent(context, videoIntent)) {
                context.startActivity(videoIntent);
            } else {
                Toast.makeText(context, R.string.msg_no_app_to_launch_file, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static void playVideo(final Activity activity, final Track track, boolean fromPlayer) {
        // AppSettings.mainVideoViewer holds the "main_video_viewer" preference loaded in MyApp; when
        // set, playback stays in the app.
        if (AppSettings.mainVideoViewer) {
            ArrayList<Track> trackList = new ArrayList<>();
            // This changes the caller's Track object as well, since the same instance is put in
            // the list.
            track.setAlbumId("600_300");
            trackList.add(track);
            // The player receives a one-item list starting at position 0.
            activity.startActivity(new Intent(activity, VideoPlayerActivity.class)
                    .putParcelableArrayListExtra(Constant.EXTRA_VIDEOS, trackList)
                    .putExtra(Constant.EXTRA_POSITION, 0)
                    .putExtra(Constant.EXTRA_FROM_LAST_VIEW, true));
        } else {
            opeVideo(activity, track.getPath());
        }
    }

    public static void putGlobalPrefInt(Context context, String key, int value) {
        // commit writes synchronously and blocks the calling thread until the write finishes.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).commit();
    }

    public static void putPrefInt(Activity activity, String key, int value) {
        activity.getPreferences(Context.MODE_PRIVATE).edit().putInt(key, value).commit();
    }

    public static void restartApplication(Activity activity) {
        Intent launchIntentForPackage = activity.getBaseContext()
                .getPackageManager()
                .getLaunchIntentForPackage(activity.getBaseContext()
                        .getPackageName());

        // FLAG_ACTIVITY_CLEAR_TOP brings the launcher activity forward and clears activities above
        // it if it is already in the task.
        launchIntentForPackage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(launchIntentForPackage);

    }

    public static String secondsToString(long duration) {
        StringBuilder builder = new StringBuilder();
        int second = (int) duration;
        // Example: 3725 gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds 5, formatted
        // "1:02:05"; 65 gives "01:05" because hours are shown only when above zero.
        int hours     =  second / 3600;
        int minutes   = (second - hours * 3600) / 60;
        second        = (second - hours * 3600 - minutes * 60);

        if (hours > 0){
            builder.append(String.valueOf(hours));
            builder.append(":");
        }
        StringBuilder sb = new StringBuilder();
        // Minutes and seconds are padded to two digits; hours are not padded.
        if(minutes<10){
            sb.append("0");
            sb.append(minutes);
        }else {
            sb.append(minutes);
            sb.append("");
        }

        builder.append(sb.toString());
        builder.append(":");
        builder.append(second<10?"0"+second:""+second);
        return builder.toString();
    }
}
