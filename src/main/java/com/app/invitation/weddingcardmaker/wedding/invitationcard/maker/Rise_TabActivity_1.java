/*
 * Shows a grid of card thumbnails and hands the chosen one back to the enclosing activity. In
 * onCreate, thumbs is filled in a fixed order: first the files listed in the bundled
 * "Magazine_thumb" assets folder, then one entry per entry of the app's private "magazine" folder.
 * Because of that order, openItem can tell the two kinds apart by comparing a position with the
 * asset count. The result goes to getParent() rather than this activity, and then the screen
 * finishes.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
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

import unnamed.ImageItem;
import unnamed.SecondCardAdapter;
import unnamed.SelectionHolder;

public class Rise_TabActivity_1 extends Activity {

    GridView gridView;
    SecondCardAdapter adapter;
    ImageLoader imageLoader;
    /**
     * Holds asset entries first, then saved-folder entries; openItem's index test depends on this
     * order.
     */
    ArrayList<ImageItem> thumbs = new ArrayList<>();

    /**
     * Filled by loadAssetThumbs with prefixed asset paths; its length is the first index of the
     * saved entries in thumbs.
     */
    String[] assetNames;

    /**
     * Configures the process-wide ImageLoader singleton: weak-reference memory cache, memory and
     * disc caching, RGB_565 decoding (2 bytes per pixel, no alpha) and a 400 ms fade-in.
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
            assetNames = getAssets().list("Magazine_thumb");
        } catch (IOException e) {
            e.printStackTrace();
        }

        for (int i = 0; i < assetNames.length; i++) {
            assetNames[i] = "Magazine_thumb" + "/" + assetNames[i];
            thumbs.add(new ImageItem("assets://" + assetNames[i], true));
        }
    }

    /**
     * Acts only when the item's hidden flag is set, which every entry built here has. Example with
     * 10 assets: position 3 returns isCard and position 3, while position 12 returns the folder of
     * the third saved entry.
     */
    public void openItem(int position) {
        ImageItem selectedItem = thumbs.get(position);
        File f = new File(selectedItem.imageUrl.replace("file://", ""));

        // Recorded before the hidden check, so the index is stored even when nothing is returned.
        SelectionHolder.selectedIndex = position;

        if (selectedItem.hidden) {

            Intent returnIntent = new Intent();
            // Indexes below the asset count are bundled cards. Higher ones are saved items, sent
            // back by the folder of their thumbnail file.
            if (position < assetNames.length) {
                returnIntent.putExtra("isCard", true);
                returnIntent.putExtra("position", position);
                Log.e("love", String.valueOf(position));
            } else {
                // For ".../files/magazine/X/thumb.jpg" the parent is ".../files/magazine/X", so
                // the caller gets the saved item's folder.
                returnIntent.putExtra("dirPath", f.getParentFile().getAbsolutePath());
            }
            // The result is set on the parent activity because this screen runs embedded in it;
            // getParent() is null if started on its own.
            getParent().setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Both the back image and the buy button end this screen; back goes through onBackPressed so
     * it also triggers the gc hint.
     */
    void bindViews() {
        gridView = (GridView) findViewById(R.id.gridcard);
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
     * Does not call super; it finishes directly and then asks the runtime for a garbage
     * collection.
     */
    public void onBackPressed() {

        finish();
        System.gc();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardtab1);

        // Keeps the screen awake while this tab is visible; onStop and onDestroy clear the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        bindViews();
        loadAssetThumbs();
        // Each entry under files/magazine is expected to contain thumb.jpg; the folder is created
        // so a first run lists an empty directory.
        File imagesFolder = new File(getFilesDir() + "/magazine");
        if (!imagesFolder.exists()) {
            imagesFolder.mkdirs();
        }
        File[] files = imagesFolder.listFiles();
        // listFiles returns null on an I/O error, in which case only asset thumbnails are shown.
        // Its order is not guaranteed, and the positions here follow that order.
        if (files != null) {
            for (File f : files) {
                thumbs.add(new ImageItem("file://" + f.getAbsolutePath() + "/thumb.jpg", true));
            }
        }
        // Must run before the adapter is built, since the adapter receives the loader instance.
        initImageLoader();
        adapter = new SecondCardAdapter(this, thumbs, imageLoader);
        gridView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        System.gc();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The loader is a shared singleton, so clearing its memory and disk caches also affects
        // any other screen using it.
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
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onStop();
    }
}
