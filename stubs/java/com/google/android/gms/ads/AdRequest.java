/* Stand-in for the Google Mobile Ads SDK (AdMob) (not served here, not rebuilt): no network;
 * every load gives a placeholder test ad. */
package com.google.android.gms.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdRequest {
    AdRequest(Builder builder) {
    }

    public static final class Builder {
        final Set<String> testDevices = new HashSet<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
