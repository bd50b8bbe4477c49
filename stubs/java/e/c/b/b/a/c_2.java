/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.a;

/** AdListener: A when an ad is loaded, s / u when a load fails. */
public abstract class c_2 {
    public void A() {
    }

    public void s(int errorCode) {
    }

    public void u(m loadAdError) {
    }
}
