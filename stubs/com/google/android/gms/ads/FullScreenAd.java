// Stand-in for Google Mobile Ads (an ad service, not served here): what the interstitial and the
// app-open ad share. Showing one is seen at once and dismissed, on the main thread after show returns.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Loads an ad of this kind for callback, as AdRequest answers. */
    protected static <T extends FullScreenAd> void load(T ad, AdLoadCallback<T> callback) {
        AdRequest.answer(() -> callback.onAdLoaded(ad), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setImmersiveMode(boolean immersiveMode) {
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
