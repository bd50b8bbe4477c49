package e.b.a.a;

/**
 * Settings that MyApp copies from the default preferences at start.
 */
public class a {
    /** main_video_viewer: play in VideoPlayerActivity instead of another app. */
    public static boolean q;
    /** portrait_mode_off */
    public static boolean r;
    /** sleep_mode_off */
    public static boolean s;
    /** switch_to_next_video */
    public static boolean t;
    /** layout */
    public static int u;
}
