/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad network is
 * reached, so every request comes back unfilled and nothing is drawn.
 */
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
