/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.b.k;

import android.util.Log;

/** The SDK's logger; b1 logs an error. */
public final class d_2 {
    public static void b1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
