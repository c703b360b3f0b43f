// Stand-in for the ad service's banner (not the real ads SDK): a plain View that never gets an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A banner that a layout can hold. No ad is served here, so every load ends, on the main thread,
 * in the listener's onAdFailedToLoad.
 */
public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /** The failure is posted, so a listener set right after this call still hears of it. */
    public void loadAd(AdRequest request) {
        request.failOnMainThread(() -> adListener);
    }
}
