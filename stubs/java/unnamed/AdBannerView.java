/*
 * Stand-in for the AdMob SDK under the names the app gives it; it cannot be had here: no ad
 * network is reached, so no ad ever loads and nothing is drawn.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class AdBannerView extends View {
    public AdBannerView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** The request goes unfilled: the banner stays empty. */
    public void loadAd(AdRequest request) {
    }

    /** With no ad in it, the banner takes no room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }
}
