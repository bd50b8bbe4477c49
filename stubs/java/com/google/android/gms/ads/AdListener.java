/* Stand-in for the Google Mobile Ads SDK (AdMob) (not served here, not rebuilt): no network;
 * every load gives a placeholder test ad. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
