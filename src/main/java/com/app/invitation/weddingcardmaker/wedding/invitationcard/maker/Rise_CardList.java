package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.FirstCardAdapter;
import unnamed.ImageItem;

public class Rise_CardList extends Activity  {

    GridView gridView;
    FirstCardAdapter adapter;
    String[] assetFiles;
    ImageLoader imageLoader;
    /**
     * Grid entries in display order, with asset thumbnails appended before saved cards.
     */
    ArrayList<ImageItem> items = new ArrayList<ImageItem>();

    /**
     * Configures the process-wide ImageLoader singleton with a weak memory cache and with defaults
     * that cache in memory and on disk, decode to RGB_565 and fade images in over 400 ms.
     */
    private void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .memoryCache(new WeakMemoryCache())
                .defaultDisplayImageOptions(new DisplayImageOptions.Builder()
                        .cacheInMemory()
                        .cacheOnDisc()
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .displayer(new FadeInBitmapDisplayer(400))
                        .build()).build();

        // start loader
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    void loadAssetThumbs() {

        try {
            assetFiles = getAssets().list("Magazine_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }
        for (int i = 0; i < assetFiles.length; i++) {
            assetFiles[i] = "Magazine_thumb/" + assetFiles[i];
            items.add(new ImageItem("assets://" + assetFiles[i], true));
        }
    }

    void bindViews() {
        gridView = (GridView) findViewById(R.id.gridView);
        TextView titleText = (TextView) findViewById(R.id.titleText);
        ImageView backButton = (ImageView) findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Clicking this button only closes the screen.
        Button shareButton = (Button) findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onBackPressed()
    {
        if(AdConfig.interstitialAd.isLoaded() )
        {
            AdConfig.interstitialAd.show();
            AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);

        }
        // The screen closes through finish rather than super.onBackPressed; System.gc only
        // requests a collection.
        finish();
        System.gc();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_frame_card_list);
        // Keeps the screen on while this list is open. The flag is cleared again in onStop and
        // onDestroy, and set again in onRestart.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);
        bindViews();

        loadAssetThumbs();

        // Created when missing so listFiles has a directory to read; each child entry adds the
        // path <entry>/thumb.jpg whether or not that file exists.
        File cardDirectory = new File(getFilesDir() + "/magazine");
        if (!cardDirectory.exists()) {
            cardDirectory.mkdirs();
        }
        File directories[] = cardDirectory.listFiles();
        // listFiles returns null on an I/O error or when the path is not a directory, hence the
        // guard.
        if (directories != null) {
            for (File card : directories) {
                items.add(new ImageItem("file://" + card.getAbsolutePath() + "/thumb.jpg", true));
            }
        }

        // Must run before the adapter is built, because imageLoader stays null until here.
        initImageLoader();

        adapter = new FirstCardAdapter(this, items, imageLoader);
        gridView.setAdapter(adapter);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Clears both caches of the shared loader, so later users of the singleton reload images
        // from their sources.
        if (imageLoader != null) {
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
        }
        super.onDestroy();
    }

}
