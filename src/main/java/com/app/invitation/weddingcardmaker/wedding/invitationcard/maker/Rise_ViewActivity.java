/*
 * Previews the bitmap in AdConfig.sharedBitmap and lets the user share it or go back. Share
 * captures the preview view and writes a JPEG to a folder on external storage on a background
 * thread. It then opens a share chooser for that file. A banner using AdConfig.adMobBannerId is
 * added only when AdConfig reports a network connection. Back returns RESULT_OK to the caller.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import unnamed.AdBannerView;
import unnamed.AdConfig;
import unnamed.AdRequest;
import unnamed.AdSize;

public class Rise_ViewActivity extends Activity implements View.OnClickListener {
    ImageView imageView;

    private final int firstValue = 456;
    private final int secondValue = 123;

    /**
     * Renders the view through its drawing cache, so the capture has the view's on-screen size
     * rather than the source bitmap's size. It copies the result with createBitmap before
     * switching the cache off.
     */
    public Bitmap captureImage() {
        imageView.setDrawingCacheEnabled(true);
        Bitmap b = Bitmap.createBitmap(imageView.getDrawingCache());
        imageView.setDrawingCacheEnabled(false);
        return b;
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK and has no distinct cancel result.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnback) {
            onBackPressed();
        } else if (id == R.id.btnshare) {
            // The view is captured here on the UI thread; the file is written in the background.
            final Bitmap b = captureImage();
            new AsyncTask<Void, Void, Void>() {
                protected Void doInBackground(Void... arg0) {

                    // The folder is <external storage>/Android/data/<app_name>, created on first
                    // share.
                    File dir = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + getResources().getString(R.string.app_name));
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    OutputStream output;
                    try {
                        // The same file name is used every time, so each share overwrites the
                        // previous image.
                        output = new FileOutputStream(new File(dir, "shared_photo.jpg"));
                        // Quality 100 is the highest JPEG setting; the stream is closed before the
                        // file is offered for sharing.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, output);
                        output.close();
                        Intent share = new Intent(Intent.ACTION_SEND);
                        share.setType("image/jpeg");
                        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(dir, "shared_photo.jpg")));
                        startActivity(Intent.createChooser(share, "Share Image"));
                    } catch (IOException e) {
                        // Toasts must be shown from the UI thread
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // Any IOException while opening, writing or closing the file leads
                                // to this message.
                                Toast.makeText(Rise_ViewActivity.this, "Error. did not found sdcard to share image", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                    return null;
                }

            }.execute();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.activity_view);
        // Without a connection the banner is never created and adLayout stays empty.
        if (AdConfig.isNetworkConnected(this)) {
            AdBannerView banner = new AdBannerView(this);
            banner.setAdSize(AdSize.banner);
            banner.setAdUnitId(AdConfig.adMobBannerId);
            ((RelativeLayout) findViewById(R.id.adLayout)).addView(banner);
            banner.loadAd(new AdRequest.Builder().build());
        }

        imageView = (ImageView) findViewById(R.id.preview_to_share);
        // Reads the static bitmap that Rise_CardActivity or MyCreationActivity set before this
        // screen was opened. With null, the view shows nothing.
        imageView.setImageBitmap(AdConfig.sharedBitmap);

        // Both buttons route to onClick, which tells them apart by view id.
        View btnShare = findViewById(R.id.btnshare);
        btnShare.setOnClickListener(this);

        View btnBack = findViewById(R.id.btnback);
        btnBack.setOnClickListener(this);
    }
}
