// Stand-in for the ad service's request (not the real ads SDK): only the members the screens call.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * An ad request. No ad is served here, so it carries nothing.
 */
public class AdRequest {

    /** The error code handed to onAdFailedToLoad: no ad was there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** No ad is served here: tells so, on the main thread, to the listener that is set by then. */
    void failOnMainThread(final Supplier<AdListener> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener.get() != null) {
                listener.get().onAdFailedToLoad(ERROR_CODE_NO_FILL);
            }
        });
    }
}
