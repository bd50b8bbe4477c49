/*
 * Application class that, in attachBaseContext, installs secondary dex files when the VM lacks
 * built-in multidex support, and in onCreate publishes itself as the static instance, creates the
 * shared MyImageUtil and copies stored preferences into AppSettings static fields. Android calls
 * attachBaseContext before onCreate, so getInstance returns null until onCreate has run. It also
 * keeps an in-memory map from favorite track id to type, which nothing in this class writes to
 * storage.
 */
package com.obnevio.funnyvideoplayer.model;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.multidex.MultiDex;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public class MyApp extends Application {
    public static MyApp instance;
    private ConcurrentHashMap<String, String> mFavoriteMap = new ConcurrentHashMap<>();

    public MyImageUtil mMyImageUtil;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Inlined MultiDex installation
        Log.i("MultiDex", "Installing application");
        String message;
        // When MultiDex.IS_VM_MULTIDEX_CAPABLE is set, only the message is logged.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            message = "VM has multidex support, MultiDex support library is disabled.";
        } else {
            try {
                ApplicationInfo applicationInfo;
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ex) {
                    Log.w("MultiDex",
                            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                            ex);
                    applicationInfo = null;
                }
                if (applicationInfo == null) {
                    Log.i("MultiDex",
                            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                    return;
                }
                MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir), "secondary-dexes",
                        "", true);
                message = "install done";
            } catch (Exception ex) {
                Log.e("MultiDex", "MultiDex installation failure", ex);
                throw new RuntimeException("MultiDex installation failed (" + ex.getMessage() + ").");
            }
        }
        Log.i("MultiDex", message);
    }

    public static MyApp getInstance() {
        return instance;
    }

    private void initState() {
        // Set first so the MyImageUtil created next and any later getInstance caller see a
        // non-null instance.
        instance = this;
        mMyImageUtil = new MyImageUtil(instance);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        AppSettings.mainVideoViewer = defaultSharedPreferences.getBoolean("main_video_viewer", true);
        AppSettings.switchToNextVideo = defaultSharedPreferences.getBoolean("switch_to_next_video", true);
        AppSettings.portraitModeOff = defaultSharedPreferences.getBoolean("portrait_mode_off", false);
        AppSettings.sleepModeOff = defaultSharedPreferences.getBoolean("sleep_mode_off", false);
        // The "layout" value is stored as a string, so "2" is parsed to 2; a non-numeric string
        // throws NumberFormatException during onCreate.
        AppSettings.layout = Integer.valueOf(defaultSharedPreferences.getString("layout", "0"));
    }

    public void addToFavoriteMap(Track track) {
        // putIfAbsent keeps the type first recorded for an id, so a second add with another type
        // changes nothing; ConcurrentHashMap rejects null keys and values with
        // NullPointerException.
        mFavoriteMap.putIfAbsent(track.getId(), track.getType());
    }

    public void addToFavoriteMap(String id, String type) {
        mFavoriteMap.putIfAbsent(id, type);
    }

    public void clearFavoriteMap() {
        mFavoriteMap.clear();
    }

    public MyImageUtil getMyImageUtil() {
        return mMyImageUtil;
    }

    public boolean isFavorite(Track track) {
        // Membership depends only on the id; the stored type is not compared.
        return mFavoriteMap.containsKey(track.getId());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initState();

    }

    public void removeFromFavoriteMap(Track track) {
        mFavoriteMap.remove(track.getId());
    }

    public void removeFromFavoriteMap(String id) {
        // String concatenation turns a null id into the key "null" instead of throwing.
        mFavoriteMap.remove("" + id);
    }
}
