/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.a.u;

import e.c.b.b.a.r;

/** UnifiedNativeAd; k.a is told when one is loaded. */
public abstract class k {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract r getVideoController();

    public interface a {
        void m(k ad);
    }
}
