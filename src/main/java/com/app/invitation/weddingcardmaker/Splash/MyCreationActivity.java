/*
 * Lists the non-directory files in a folder under the external storage root and puts their
 * absolute paths into a grid through ImageListAdapter. The folder is named by a string resource
 * and is created if it is missing. Tapping a cell decodes that file into a bitmap, stores the
 * bitmap and its path in static AdConfig fields, and opens Rise_ViewActivity. A Facebook native
 * banner is added to a container once it loads. Back starts StartActivity and shows AdConfig's
 * interstitial if it has loaded.
 */
package com.app.invitation.weddingcardmaker.Splash;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.app.invitation.weddingcardmaker.wedding.invitationcard.maker.Rise_ViewActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.io.File;
import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.ImageListAdapter;

/**
 * Shows the files in the app's named folder on external storage as a grid. Tapping one opens
 * Rise_ViewActivity.
 */
public class MyCreationActivity extends Activity {
    GridView gridView;

    File tempPhotoFile;
    /**
     * The click handler indexes this list by grid position, so it must stay the same list the
     * adapter displays.
     */
    ArrayList<String> imagePaths;
    ImageListAdapter adapter;
private  NativeBannerAd bannerAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492892);
        loadBannerAd();

        AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);

        imagePaths = new ArrayList<>();
        gridView = (GridView) findViewById(2131296459);
        adapter = new ImageListAdapter(this, 2131492929, imagePaths);
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        // The temp file goes to external storage only when it is mounted, and to the app's private
        // files directory otherwise.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {

            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(getApplicationContext(), Rise_ViewActivity.class);
                // Decodes the whole file on the UI thread at each tap; decodeFile returns null for
                // a file it cannot decode, and that null is passed on as well.
                selectedBitmap = BitmapFactory.decodeFile(imagePaths.get(position));
                // The image and its path travel through static AdConfig fields, not intent extras.
                AdConfig.sharedBitmap = selectedBitmap;
                AdConfig.shareText = imagePaths.get(position);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                MyCreationActivity.this.startActivity(i);
            }
        });
        File file;
        File[] files;

        // Any exception in this block, such as listFiles returning null for an unreadable folder,
        // is swallowed and leaves the grid empty.
        try {
            String path = Environment.getExternalStorageDirectory().toString();

            file = new File(path + "/" + getResources().getString(2131689505));
            // mkdirs does nothing when the folder already exists.
            file.mkdirs();
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/"+getResources().getString(2131689505);

            file = new File(path);
            files = file.listFiles();

            // Every plain file is added whatever its type, in the order listFiles returns them.
            for (File f : files) {
                if (!f.isDirectory()) {
                    adapter.add(f.getAbsolutePath());
                }
            }

        } catch (Exception e) {
        }
        if (imagePaths.isEmpty()) {

        }
    }

    private void loadBannerAd() {
        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(this, AdConfig.facebookBannerAdId);
        bannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // An invalidated ad is dropped without being rendered.
                if (ad.isAdInvalidated()) {
                    return;
                }
                // Renders the 120-high template and appends it to the container each time
                // onAdLoaded fires.
                View adView = NativeBannerAdView.render(MyCreationActivity.this, bannerAd, NativeBannerAdView.Type.HEIGHT_120);
                LinearLayout adContainer = findViewById(2131296569);
                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }



            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        bannerAd.loadAd();
    }

    private Bitmap selectedBitmap;

    @Override
    public void onBackPressed() {
        // Back does not call super. It starts StartActivity with CLEAR_TOP, which clears any
        // activities above an existing StartActivity in the task.
        Intent i = new Intent(this, StartActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        if (AdConfig.interstitialAd.isLoaded()) {
            AdConfig.interstitialAd.show();
        }
    }
    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity goes away.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
