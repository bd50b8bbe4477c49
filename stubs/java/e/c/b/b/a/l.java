/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * InterstitialAd: b loads (at once, telling the listener set with c on the main thread), a tells
 * whether it is loaded, f shows it.
 */
public final class l {
    private c_2 listener;
    private boolean loaded;
    public boolean shown;

    public l(Context context) {
    }

    public void b(e_2 request) {
        loaded = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.A();
            }
        });
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        shown = true;
    }
}
