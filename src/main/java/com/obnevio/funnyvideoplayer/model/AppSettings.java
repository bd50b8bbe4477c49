package com.obnevio.funnyvideoplayer.model;

/**
 * Settings that MyApp copies from the default preferences at start.
 */
public class AppSettings {
    /** main_video_viewer: play in VideoPlayerActivity instead of another app. */
    public static boolean mainVideoViewer;
    /** portrait_mode_off */
    public static boolean portraitModeOff;
    /** sleep_mode_off */
    public static boolean sleepModeOff;
    /** switch_to_next_video */
    public static boolean switchToNextVideo;
    /** layout */
    public static int layout;
}
