/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.a;

/** VideoController of a native ad; a its lifecycle callbacks. */
public final class r {
    public a callbacks;

    public void setVideoLifecycleCallbacks(a callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class a {
        public void a() {
        }
    }
}
