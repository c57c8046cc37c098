/*
 * Shows a splash screen with a loading dialog while AdConfig prepares an interstitial. After seven
 * seconds a background thread hops to the UI thread to dismiss the dialog. It then either shows
 * the interstitial and opens StartActivity when the ad closes, or opens StartActivity directly.
 * With no network, the thread is interrupted at once and StartActivity opens immediately.
 * onDestroy interrupts the thread and dismisses the dialog.
 */
package com.app.invitation.weddingcardmaker.Splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import unnamed.AdConfig;
import unnamed.AdListener;
import unnamed.LoadingDialog;

public class Second_Time_Activity extends Activity {

    private LoadingDialog loadingDialog;
    /**
     * Kept as a field so that the offline branch and onDestroy can interrupt it.
     */
    private Thread welcomeThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(2131492894);

        loadingDialog = new LoadingDialog(this, 2131231444);
        loadingDialog.show();
        AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);
        welcomeThread = new Thread() {

            @Override
            public void run() {
                try {
                    super.run();

                    // An interrupt during this sleep throws InterruptedException, so the UI
                    // runnable is never posted and StartActivity is not opened a second time.
                    sleep(7 * 1000);
                    Second_Time_Activity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            if (AdConfig.interstitialAd.isLoaded() && AdConfig.interstitialAd != null) {
                                AdConfig.interstitialAd.show();
                                // The listener is attached after show, and StartActivity opens
                                // only when the ad closes. This activity is never finished, so it
                                // stays beneath StartActivity.
                                AdConfig.interstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        Second_Time_Activity.this.startActivity(new Intent(Second_Time_Activity.this, StartActivity.class));
                                    }

                                });
                            } else {
                                Second_Time_Activity.this.startActivity(new Intent(
                                        Second_Time_Activity.this,
                                        StartActivity.class));
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        welcomeThread.start();
        // Offline, home opens at once and the delayed thread is stopped, so it opens only once.
        if (!AdConfig.isNetworkConnected(this)) {
            welcomeThread.interrupt();

            Intent i = new Intent(this, StartActivity.class);
            startActivity(i);

        }
    }

    @Override
    protected void onDestroy() {
        // Interrupting here stops a pending sleep, so the delayed navigation does not fire after
        // this screen is gone.
        welcomeThread.interrupt();
        loadingDialog.dismiss();
        super.onDestroy();
    }
}
