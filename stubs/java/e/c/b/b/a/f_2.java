/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.a;

/** AdSize; f is the standard banner. */
public final class f_2 {
    public static final f_2 f = new f_2();
}
