// Stand-in for the ad service's full-screen ad (not the real ads SDK): it never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * A full-screen ad. No ad is served here, so every load ends, on the main thread, in the
 * listener's onAdFailedToLoad, and show() has nothing to show.
 */
public class InterstitialAd {

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** The failure is posted, so a listener set right after this call still hears of it. */
    public void loadAd(AdRequest request) {
        request.failOnMainThread(() -> adListener);
    }

    /** Shows nothing: an interstitial that never loaded has no ad. */
    public void show() {
    }
}
