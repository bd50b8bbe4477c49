/* Stand-in for the Google Mobile Ads SDK (AdMob), under the names that the code calls (not served
 * here, not rebuilt): no network; every load gives a placeholder test ad. */
package e.c.b.b.a;

import java.util.HashSet;
import java.util.Set;

/** AdRequest, built from its builder e_2.a. */
public final class e_2 {
    public e_2(a builder) {
    }

    /** AdRequest.Builder; its a.d holds the test device ids. */
    public static final class a {
        public final Params a = new Params();
    }

    public static final class Params {
        public final Set<String> d = new HashSet<>();
    }
}
