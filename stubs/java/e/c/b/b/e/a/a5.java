/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.e.a;

import android.os.RemoteException;

import e.c.b.b.a.r;
import e.c.b.b.a.u.k;

/** The loaded native ad; a is its engine, which destroy releases. */
public class a5 extends k {
    public final Engine a = new Engine();
    private final r videoController = new r();

    @Override
    public String getHeadline() {
        return "Test ad";
    }

    @Override
    public String getBody() {
        return "Placeholder native ad";
    }

    @Override
    public String getCallToAction() {
        return "Open";
    }

    @Override
    public r getVideoController() {
        return videoController;
    }

    public static class Engine {
        public boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }
}
