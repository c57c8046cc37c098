/*
 * Stand-in for the Facebook Audience Network SDK, which cannot be had here: no ad network is
 * reached, so every request comes back unfilled and nothing is drawn.
 */
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
    public static void activateApp(Context context) {
    }
}
