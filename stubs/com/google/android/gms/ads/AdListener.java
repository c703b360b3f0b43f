// Stand-in for the ad service's listener (not the real ads SDK): only the callbacks the screens use.
package com.google.android.gms.ads;

/**
 * Receives the outcome of an ad request. Every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
