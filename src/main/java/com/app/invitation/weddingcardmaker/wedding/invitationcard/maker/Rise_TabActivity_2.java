/*
 * Shows a grid of frame thumbnails: bundled images from the "frame" assets folder, followed by one
 * entry per item in the app's private "photo_frames" folder, each read from its thumb.jpg. The
 * selected position is sent back through the parent activity's result. Asset positions are
 * returned as an index flagged isFrame, and saved positions as the folder path. Image loading uses
 * the shared ImageLoader singleton, which is set up here and cleared on destroy.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.app.Activity;
import android.content.Intent;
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

import unnamed.FirstCardAdapter;
import unnamed.ImageItem;

public class Rise_TabActivity_2 extends Activity {

    GridView gridView;
    FirstCardAdapter adapter;
    ImageLoader imageLoader;
    /**
     * Asset frames come first, then saved folders; openItem relies on this order to pick the kind
     * of result.
     */
    ArrayList<ImageItem> thumbs = new ArrayList<>();

    /**
     * After loadAssetThumbs its length is the index where saved frames start in thumbs.
     */
    String[] assetNames;

    /**
     * Same singleton setup as the cards tab: weak memory cache, memory and disc caching, RGB_565
     * bitmaps and a 400 ms fade-in.
     */
    private void initImageLoader() {
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext()).memoryCache
                (new WeakMemoryCache()).defaultDisplayImageOptions(new DisplayImageOptions.Builder().cacheInMemory
                ().cacheOnDisc().bitmapConfig(Bitmap.Config.RGB_565).displayer(new FadeInBitmapDisplayer
                (400))
                .build()).build();
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(config);
    }

    void loadAssetThumbs() {

        try {
            assetNames = getAssets().list("frame");
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < assetNames.length; i++) {
            assetNames[i] = "frame" + "/" + assetNames[i];
            thumbs.add(new ImageItem("assets://" + assetNames[i], true));
        }
    }

    /**
     * Only items with hidden set produce a result, and every item added here has it set. With 8
     * assets, position 5 returns isFrame and 5, and position 9 returns the folder of the second
     * saved frame.
     */
    public void openItem(int position) {
        ImageItem selectedItem = thumbs.get(position);
        File f = new File(selectedItem.imageUrl.replace("file://", ""));

        if (selectedItem.hidden) {

            Intent returnIntent = new Intent();
            // Positions below the asset count are bundled frames and are returned by index. Later
            // positions return the folder of their thumbnail file.
            if (position < assetNames.length) {
                returnIntent.putExtra("isFrame", true);
                returnIntent.putExtra("position", position);
            } else {
                // The thumbnail path ".../photo_frames/X/thumb.jpg" yields ".../photo_frames/X" as
                // dirPath.
                returnIntent.putExtra("dirPath", f.getParentFile().getAbsolutePath());
            }
            // Set on the embedding parent, which is the activity whose result the original caller
            // receives.
            getParent().setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    void bindViews() {
        gridView = (GridView) findViewById(R.id.gridframe);
        TextView title = (TextView) findViewById(R.id.tittle_txt);
        ImageView back = (ImageView) findViewById(R.id.btnback);
        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();

            }
        });
        Button buy = (Button) findViewById(R.id.btn_buy);
        buy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                finish();
            }
        });
    }

    /**
     * Skips super and just finishes, followed by a garbage-collection hint.
     */
    public void onBackPressed() {

        finish();
        System.gc();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frametab2);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        bindViews();
        loadAssetThumbs();
        // Each subfolder of files/photo_frames is assumed to hold thumb.jpg; a null listing from
        // an I/O error leaves only asset frames.
        File imagesFolder = new File(getFilesDir() + "/photo_frames");
        if (!imagesFolder.exists()) {
            imagesFolder.mkdirs();
        }
        File[] files = imagesFolder.listFiles();
        if (files != null) {
            for (File f : files) {
                thumbs.add(new ImageItem("file://" + f.getAbsolutePath() + "/thumb.jpg", true));
            }
        }
        // Initialised before the adapter, which is handed this loader.
        initImageLoader();
        adapter = new FirstCardAdapter(this, thumbs, imageLoader);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Clearing the shared singleton's caches also drops images cached for the cards tab.
        if (imageLoader != null) {
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Clears the keep-screen-on flag set in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}
