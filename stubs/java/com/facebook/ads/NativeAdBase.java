/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad network is
 * reached, so every request comes back unfilled and nothing is drawn.
 */
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;

    public NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** No ad network answers: the request ends unfilled. */
    public void loadAd() {
        if (listener != null) {
            listener.onError(this, AdError.NO_FILL);
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void destroy() {
    }
}
