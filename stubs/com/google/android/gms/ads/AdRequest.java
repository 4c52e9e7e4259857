// Stand-in for Google Mobile Ads (an ad service, not served here). There is no ad network: every load
// fails, unless a test sets deliverAds.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

    /** Only a test may set this: loads then deliver an ad instead of failing. */
    public static boolean deliverAds = false;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /** Answers a load on the main thread once the load call has returned. */
    static void answer(Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (deliverAds) {
                loaded.run();
            } else {
                failed.accept(new LoadAdError(3, "No ad network here.", "com.google.android.gms.ads"));
            }
        });
    }
}
