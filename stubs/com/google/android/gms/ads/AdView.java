// Stand-in for Google Mobile Ads (an ad service, not served here): a banner view that shows nothing;
// its load is answered as AdRequest says.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** There is no ad network: the unit and the size choose nothing. */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** A tap on the banner is reported as its click. */
    @Override
    public boolean performClick() {
        if (adListener != null) {
            adListener.onAdClicked();
        }
        return super.performClick();
    }

    /** The banner is let go: a load still to be answered reaches no listener. */
    public void destroy() {
        adListener = null;
    }

    /** The listener is read when the answer comes, so one set after loadAd still hears it. */
    public void loadAd(AdRequest request) {
        AdRequest.answer(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
