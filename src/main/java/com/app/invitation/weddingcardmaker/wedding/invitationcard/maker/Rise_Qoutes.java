/*
 * Lists the quotes stored under the "Funny" category and returns the one the user taps. onCreate
 * starts a native banner ad request, copies each row from QuoteDatabaseHelper.queryByCategory into
 * a String array, and shows the array in a simple list. A tap appends the quote to
 * Rise_CardActivity.textList and also sends it back in the "Text" extra with RESULT_OK. The banner
 * ad and the helper opened in onCreate are released in onDestroy.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import unnamed.AdConfig;
import unnamed.QuoteDatabaseHelper;

public class Rise_Qoutes extends Activity {

    ListView quoteList;
    SQLiteDatabase database;
    QuoteDatabaseHelper dbHelper;
    String[] quotes;
    ImageButton backButton;
    private NativeBannerAd bannerAd;

    /**
     * Requests a native banner ad; only a successful load that is still valid adds the rendered
     * HEIGHT_120 view to banner_container, and the other callbacks do nothing.
     */
    private void loadBannerAd() {
        // Instantiate a NativeBannerAd object.
        bannerAd = new NativeBannerAd(this, AdConfig.facebookBannerAdId);

        // Set a listener to get notified on changes or when the user interact with the ad.
        bannerAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skip an ad that is no longer valid
                if (ad.isAdInvalidated()) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                View adView = NativeBannerAdView.render(Rise_Qoutes.this, bannerAd, NativeBannerAdView.Type.HEIGHT_120);
                LinearLayout nativeBannerAdContainer = (LinearLayout) findViewById(R.id.banner_container);
                nativeBannerAdContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        });

        // Request an ad
        bannerAd.loadAd();
    }
    /**
     * Shows a ready interstitial and requests a replacement at once, then closes the screen either
     * way.
     */
    public void onBackPressed()
    {
        if(AdConfig.interstitialAd.isLoaded() )
        {
            AdConfig.interstitialAd.show();
            AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);

        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_quotes);

        loadBannerAd();
        AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);

        dbHelper = new QuoteDatabaseHelper(this);

        database = dbHelper.getWritableDatabase();

        Cursor c = dbHelper.queryByCategory("Funny");

        // The array is sized from the row count so each cursor position fills one slot; for 3
        // rows, positions 0 to 2 fill quotes[0] to quotes[2].
        quotes = new String[c.getCount()];

        if (c != null && c.moveToFirst()) {
            do {
                quotes[c.getPosition()] = c.getString(c.getColumnIndex("quote"));
            } while (c.moveToNext());
        }
        // The cursor can be closed here because the quote strings are already stored in the array.
        c.close();


        backButton = (ImageButton) findViewById(R.id.btnBack);
        quoteList = (ListView) findViewById(R.id.quote);

        quoteList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, android.R.id.text1, quotes));
        quoteList.setOnItemClickListener(new OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                // The list position equals the array index because the ArrayAdapter wraps quotes
                // directly.
                Rise_CardActivity.textList.add(quotes[position]);
                Intent resultIntent = new Intent();
                resultIntent.putExtra("Text", quotes[position]);

                setResult(RESULT_OK, resultIntent);
                finish();
            }


        });

        backButton.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Releases the ad and closes the helper before the activity is torn down.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        dbHelper.close();
        super.onDestroy();
    }
}
