/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad network is
 * reached, so every request comes back unfilled and nothing is drawn.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        HEIGHT_120
    }

    /** Only a loaded ad is rendered, and none loads here: an empty view. */
    public static View render(Context context, NativeBannerAd ad, Type type) {
        return new View(context);
    }
}
