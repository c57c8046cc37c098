/*
 * Holds app-wide static state that any class can read and write: the app name, bitmaps, a Uri,
 * share text, service and ad identifiers, and one interstitial ad object. initInterstitialAd must
 * run before interstitialAd is used, and its listener starts a new load each time an ad is closed.
 * isNetworkConnected reports whether an active network exists and is connected.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

public class AdConfig {
    public static String appName = "Wedding Card Maker";
    public static Bitmap sharedBitmap;
    public static Bitmap previewBitmap;
    public static Uri imageUri;
    public static String shareText;
    public static String servicesUrl = "http://services.example/services/pw.php";
    public static String developerSiteUrl = "https://developer.example/";
 public static String facebookNativeAdId = "YOUR_FACEBOOK_NATIVE_PLACEMENT_ID"; public static String facebookBannerAdId = "YOUR_FACEBOOK_BANNER_PLACEMENT_ID"; public static String adMobBannerId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    public static String adMobInterstitialId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    public static InterstitialAd interstitialAd;

    /**
     * Each call creates a new ad object, replaces any earlier one, and starts the first load at
     * once.
     */
    public static void initInterstitialAd(Context context, String interstitialAdUnitId){
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialAdUnitId);
        interstitialAd.loadAd((new AdRequest.Builder()).build());
        // The listener reads the static field, so after a later initInterstitialAd call it reloads
        // whichever instance is current, not the one it was attached to.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd((new AdRequest.Builder()).build());
            }
        });
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network means no connection; the && short-circuits, so isConnected only
        // runs on a non-null value.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null &&
                activeNetwork.isConnected();
    }
}
