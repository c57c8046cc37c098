/*
 * Stand-in for the AdMob SDK under the names the app gives it; it cannot be had here: no ad
 * network is reached, so no ad ever loads and nothing is drawn.
 */
package unnamed;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The request goes unfilled, so isLoaded stays false. */
    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Only a loaded ad shows, and none loads here. */
    public void show() {
    }
}
