/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad network is
 * reached, so every request comes back unfilled and nothing is drawn.
 */
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
