/*
 * Hosts two embedded tabs, "Cards" running Rise_TabActivity_1 and "Frames" running
 * Rise_TabActivity_2, and loads a native banner ad into adLayout. The child tabs set their
 * selection result on this activity and finish, so this activity's result is what its caller
 * receives.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;

import unnamed.AdConfig;
import unnamed.ImageItem;

//tab activity contains 2 tabs


public class Rise_Tab_Activity extends TabActivity {

    TabHost tabHost;

    /**
     * Kept as a field so the listener can render the same ad object once it has loaded.
     */
    private NativeBannerAd bannerAd;
    ArrayList<ImageItem> items = new ArrayList<>();

    private void loadBannerAd() {

        bannerAd = new NativeBannerAd(this, AdConfig.facebookBannerAdId);
        bannerAd.setAdListener(new NativeAdListener() {

            // Updating the UI when an ad has finished loading
            public void onAdLoaded(Ad ad) {

                // An invalidated ad is not rendered, leaving the container empty.
                if (ad.isAdInvalidated()) {
                    return;
                }

                // Renders the loaded ad with the fixed 120-height template before adding it to the
                // layout.
                View view = NativeBannerAdView.render(Rise_Tab_Activity.this, bannerAd, NativeBannerAdView.Type.HEIGHT_120);
                LinearLayout adContainer = (LinearLayout) findViewById(R.id.adLayout);
                // Add the Ad view into the ad container.
                adContainer.addView(view);
            }

            // Empty implementation of remaining interface methods
            public void onAdClicked(Ad ad) {
            }

            // Load errors are ignored, so on failure no banner appears.
            public void onError(Ad ad, AdError error) {
            }

            public void onLoggingImpression(Ad ad) {
            }

            public void onMediaDownloaded(Ad ad) {
            }
        });

        // Loading is asynchronous; the listener was attached first so that onAdLoaded is received.
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab);

        // loading ads on tab activity
        loadBannerAd();

        // TabActivity requires its layout to contain a TabHost with this framework id.
        tabHost = (TabHost) findViewById(android.R.id.tabhost);
        TabHost.TabSpec card, frame;

        card = tabHost.newTabSpec("First tab");
        frame = tabHost.newTabSpec("Second Tab");

        card.setIndicator("Cards");
        // An Intent as content makes the tab start and embed that activity as a child of this one.
        card.setContent(new Intent(this, Rise_TabActivity_1.class));

        frame.setIndicator("Frames");
        frame.setContent(new Intent(this, Rise_TabActivity_2.class));

        // Tabs appear in the order added, so "Cards" is first and is shown initially.
        tabHost.addTab(card);
        tabHost.addTab(frame);
    }

}
