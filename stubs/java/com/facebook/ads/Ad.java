/* Stand-in for the Facebook Audience Network SDK (not served here, not rebuilt): no network; a
 * placement id "0" fails to load, any other loads a placeholder. */
package com.facebook.ads;

public interface Ad {
}
