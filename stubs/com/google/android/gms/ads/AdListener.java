// Stand-in for the ad service, which is not rebuilt: the listener that hears of a loaded ad.
package com.google.android.gms.ads;

/**
 * The real AdListener also has other callbacks, such as onAdFailedToLoad.
 */
public abstract class AdListener {

    /** An ad has loaded. */
    public void onAdLoaded() {
    }
}
