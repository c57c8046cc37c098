/*
 * Runs the app's start screen. On creation it loads a native ad into its container, prepares the
 * shared interstitial, asks for storage permission and fills a four-column grid with promotional
 * app entries. Entries come from one of three places: the static appList when it already holds
 * items; FetchAppsTask, which downloads JSON from the services URL, parses it into appList and
 * stores it in default shared preferences through saveApps; or, when offline, that stored copy,
 * read through loadApps and refreshGrid. NetworkChangeReceiver watches connectivity for the
 * activity's lifetime, and on each connected broadcast it has scheduleAppFetch recheck the grid
 * four seconds later. That check is gated by the dataFetched flag, which a successful parse sets.
 */
package com.app.invitation.weddingcardmaker.Splash;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.wedding.invitationcard.maker.Rise_CardActivity;
import com.facebook.FacebookSdk;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdConfig;
import unnamed.JsonFetcher;
import unnamed.PromoAdapter;
import unnamed.PromoItem;

public class StartActivity extends Activity {

    static String appLinkKey = "app_link";
    /**
     * Static, so it outlives this activity instance; a later onCreate in the same process reuses
     * it and skips the download. Each FetchAppsTask clears it before running.
     */
    public static ArrayList<PromoItem> appList = new ArrayList<PromoItem>();
    /**
     * Holds the list last read back from preferences by refreshGrid; it is also cleared at the
     * start of each fetch.
     */
    public static ArrayList<PromoItem> cachedApps = new ArrayList<PromoItem>();
    static String accountLinkKey = "account_link";
    /**
     * Preference key under which the fetched list is stored as Gson JSON and read back when
     * offline.
     */
    public static String appListKey = "applistmain";
    public static String gridBackKey = "appgridback";
    /**
     * Together with appLinkKey, accountLinkKey and iconKey, names the fields read from each
     * element of the response array; dataKey names that array itself.
     */
    static String nameKey = "name";
    static String dataKey = "data";
    static String iconKey = "icon";
    boolean networkReady = false;
    /**
     * Set true only when a fetch returns a non-null object. The network receiver resets it to
     * false right after scheduling, so the delayed check in scheduleAppFetch skips the fetch only
     * if one completes with data within those four seconds.
     */
    boolean dataFetched = false;
    int retryCount = 0;
    int loadCount = 0;
    BroadcastReceiver networkReceiver;
    String storagePermissionMessage = "Storage Permission required for this app";
    String cropImageTag = "SampleCropImage";
    /**
     * Armed by the first back press and cleared 2 seconds later; see onBackPressed.
     */
    boolean exitPressed = false;
    private File tempPhotoFile;
    private RecyclerView recyclerView;
    private PromoAdapter adapter;
    private NativeAd nativeAd;

    /**
     * Deserializes the list stored by saveApps under key. Returns null when nothing is stored,
     * because Gson yields null for a null JSON string, so callers must check before using the
     * result.
     */
    public static ArrayList<PromoItem> loadApps(Context context, String key) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(key, null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // PromoItem objects rather than untyped maps.
        Type type = new TypeToken<ArrayList<PromoItem>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /*loads native facebook ad into the linear layout*/
    private void loadAd() {
        nativeAd = new NativeAd(this, AdConfig.facebookNativeAdId);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // Skips rendering when the SDK has invalidated the ad or the field no longer holds
                // a loaded ad, so stale callbacks add nothing to the container.
                if (ad.isAdInvalidated()) {
                    return;
                }
                if (nativeAd == null || !nativeAd.isAdLoaded()) {
                    return;
                }
                // Renders with the SDK's fixed 300-height template and appends the result to the
                // container from the activity's layout.
                View adView = NativeAdView.render(StartActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                LinearLayout nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
                nativeAdContainer.addView(adView);
            }

            // Load failures are ignored, leaving the container empty.
            @Override
            public void onError(Ad ad, AdError error) {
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
        nativeAd.loadAd();
    }

    private void setupClickListeners() {
        findViewById(R.id.start).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {


                        // Opens the card editor first, then shows the shared interstitial only if
                        // it has finished loading; otherwise navigation proceeds with no ad.
                        startActivity(new Intent(StartActivity.this, Rise_CardActivity.class));
                        if(AdConfig.interstitialAd.isLoaded()){
                            AdConfig.interstitialAd.show();
                        }
                    }
                });
        findViewById(R.id.myCreation).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {


                        // Same pattern as the start button, targeting MyCreationActivity.
                        startActivity(new Intent(StartActivity.this, MyCreationActivity.class));
                        if(AdConfig.interstitialAd.isLoaded()){
                            AdConfig.interstitialAd.show();
                        }
                    }
                });

        findViewById(R.id.rateNow).setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        // Without a connection only a toast is shown and no store intent is sent.
                        if (!isNetworkAvailable(StartActivity.this)) {
                            Toast.makeText(getApplicationContext(), "No Internet Connection Available", Toast.LENGTH_SHORT).show();
                        } else {
                            // Tries the store app's market scheme first; if no installed app
                            // handles it, the ActivityNotFoundException branch opens the same
                            // listing through the web URL.
                            Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                            // NO_HISTORY keeps the store screen off the back stack, and
                            // NEW_DOCUMENT with MULTIPLE_TASK opens it in its own task.
                            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                startActivity(goToMarket);
                            } catch (ActivityNotFoundException e) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                            }
                        }
                    }
                });
    }

    private void requestStoragePermission() {
        // Request code 1 is what onRequestPermissionsResult matches; results arrive in this array
        // order, read first and write second.
        ActivityCompat.requestPermissions(this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                }, 1);
    }

    void setupGrid(Context ctx) {
        // An empty list leaves the recycler's adapter and layout manager untouched.
        if (appList.size() > 0) {
            adapter = new PromoAdapter(appList, this);
            // Four columns, scrolling vertically; nested scrolling is turned off so the grid does
            // not run its own nested scroll.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Serializes the whole list to JSON and writes it with commit, which blocks until the
     * preference file is written.
     */
    void saveApps(Context context, ArrayList<PromoItem> list, String key) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String jsonFavorites = gson.toJson(list);
        editor.putString(key, jsonFavorites);
        editor.commit();

    }

    /**
     * True only when both read and write storage permissions are granted; if either is missing,
     * onCreate requests both.
     */
    public boolean hasStoragePermission() {
        int readperm = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int writeperm = ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return readperm == PackageManager.PERMISSION_GRANTED && writeperm == PackageManager.PERMISSION_GRANTED;

    }

    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();

        // A network that is still connecting counts as available; no active network gives false.
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    void refreshGrid(Context ctx) {
        // Shows the copy stored by saveApps, since appList is empty in a new process.
        cachedApps = loadApps(ctx, appListKey);
        // Same grid setup as setupGrid, but bound to the preference copy; an empty stored list
        // changes nothing.
        if (cachedApps.size() > 0) {
            adapter = new PromoAdapter(cachedApps, this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 4, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.setNestedScrollingEnabled(false);
        }
    }

    public void scheduleAppFetch(final Context ctx) {
        System.out.println("SA-okok");
        Handler h = new Handler();
        // The check runs 4000 ms later rather than immediately, and each call posts its own
        // delayed check, so a burst of connectivity broadcasts yields several checks.
        h.postDelayed(new Runnable() {
            public void run() {
                if (!dataFetched) {
                    if (isNetworkAvailable(ctx)) {
                        try {
                            // Downloads only when the static list is empty; otherwise it rebuilds
                            // the grid from what is already held. Any exception is swallowed, so a
                            // failed start does not end the callback with a crash.
                            if (appList.size() == 0) {
                                FetchAppsTask task = new FetchAppsTask(AdConfig.servicesUrl, ctx);
                                task.execute();
                            } else {
                                setupGrid(ctx);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }, 4000);

    }

    @Override
    public void onBackPressed() {
        // A second press within 2 seconds finishes this activity and those below it in the task
        // with the same affinity. Example: a press at 0 s shows the toast and a press at 1.5 s
        // exits, but a press at 2.5 s finds the flag reset and only shows the toast again.
        if (exitPressed) {
            finishAffinity();
        } else {
            exitPressed = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    exitPressed = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before loadAd because the ad's load callback looks up its container in
        // this layout.
        setContentView(R.layout.rise_start_activity);
        loadAd();

        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);

        AdConfig.initInterstitialAd(this, AdConfig.adMobInterstitialId);


        if (!hasStoragePermission()) {
            requestStoragePermission();
        }
        SpannableString spannableString = new SpannableString("Privacy Policy");
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        networkReady = true;
        // The recycler must be found before any grid path below, since setupGrid, refreshGrid and
        // the fetch task all bind to it.
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Three cases: an empty list while online downloads; an empty list while offline shows the
        // stored copy if one exists; a list kept from earlier in this process is shown directly.
        if (appList.size() == 0) {
            if (isNetworkAvailable(this)) {
                FetchAppsTask task = new FetchAppsTask(AdConfig.servicesUrl, this);
                task.execute();
            } else {
                dataFetched = false;
                // loadApps returns null when nothing was ever saved, so a first run while offline
                // shows no grid.
                if (loadApps(this, appListKey) != null) {
                    System.out.println("DD-" + loadApps(this, appListKey));
                    refreshGrid(this);
                }
            }
        } else {
            setupGrid(this);
        }
        // Registered here and unregistered in onDestroy; both Wi-Fi state changes and connectivity
        // changes reach the receiver.
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(networkReceiver, intentFilter);
        setupClickListeners();
        // Uses external storage when it is mounted, otherwise the app's private files directory,
        // with the same file name.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            tempPhotoFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            tempPhotoFile = new File(getFilesDir(), "temp_photo.jpg");
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad, then unregisters the receiver that onCreate registered;
        // unregistering a receiver that is not registered throws, so the two must stay paired.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // An empty result array means the request was interrupted, so no toast is shown;
                // otherwise both grants must hold for the granted message.
                if (grantResults.length > 0) {
                    boolean readPermissionAccepted = grantResults[0]
                            == PackageManager.PERMISSION_GRANTED;
                    boolean writePermissionAccepted = grantResults[1]
                            == PackageManager.PERMISSION_GRANTED;
                    Toast.makeText(this, readPermissionAccepted && writePermissionAccepted ?
                            "Permission Granted" : "Permission Denied", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
    }

    /**
     * Runs one download. onPreExecute clears both static lists on the main thread, doInBackground
     * fetches JSON from url off the main thread, and onPostExecute parses it back on the main
     * thread and refreshes the grid. Arguments passed to execute are ignored; the URL comes from
     * the constructor.
     */
    class FetchAppsTask extends AsyncTask<String, Integer, JSONObject> {
        String url;
        JSONArray appsArray = new JSONArray();
        Context context;

        FetchAppsTask(String url, Context ctx) {
            this.url = url;
            this.context = ctx;
        }

        protected JSONObject fetchJson(String... strings) {
            JsonFetcher parser = new JsonFetcher();
            return parser.getJsonFromUrl(this.url);
        }

        protected void parseApps(JSONObject object) {
            // A null response leaves dataFetched unchanged and appList empty, so the setupGrid
            // call below changes nothing.
            if (object != null) {
                dataFetched = true;
                try {
                    this.appsArray = object.getJSONArray(dataKey);
                    // A fetch that overlapped this one may have filled the list already.
                    appList.clear();
                    // Each element needs name, app_link, account_link and icon. A missing field
                    // throws JSONException, which ends the loop while the earlier items stay in
                    // appList and in preferences.
                    for (int i = 0; i < this.appsArray.length(); i++) {
                        PromoItem item = new PromoItem();
                        JSONObject appObject = this.appsArray.getJSONObject(i);
                        String appName = appObject.getString(nameKey);
                        String appLink = appObject.getString(appLinkKey);
                        String accountLink = appObject.getString(accountLinkKey);
                        String appIcon = appObject.getString(iconKey);
                        item.setTitle(appName);
                        item.setLink(appLink);
                        // The account link is stored in the description field.
                        item.setDescription(accountLink);
                        item.setImageUrl(appIcon);
                        appList.add(item);
                        // Writes the whole list so far on each pass; with three entries the
                        // preferences are committed three times, holding one, two and then three
                        // items.
                        saveApps(this.context, appList, appListKey);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            setupGrid(context);
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            return fetchJson(strings);
        }

        @Override
        protected void onPostExecute(JSONObject object) {
            parseApps(object);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the download, emptying both shared lists so the parse
            // starts from an empty appList.
            appList.clear();
            cachedApps.clear();
        }
    }

    /**
     * Reacts to Wi-Fi and connectivity broadcasts by scheduling a delayed grid check whenever a
     * Wi-Fi or mobile interface is available and the active network is connected or connecting.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        boolean isFirstReceive = true;

        @Override
        public void onReceive(final Context context, final Intent intent) {


            Log.d("Network Available ", "Flag No 11");

            if (isFirstReceive) {
                isFirstReceive = false;
                networkReady = true;
                Log.d("Network Available ", "Flag No 22");
            }


            ConnectivityManager connectivity = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);


            NetworkInfo netInfo1 = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo netInfo2 = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Interface availability is checked first, then isNetworkAvailable confirms an active
            // connection before anything is scheduled.
            if ((netInfo1 != null && netInfo1.isAvailable()) || (netInfo2 != null && netInfo2.isAvailable())) {
                Log.d("Network Available ", "Flag No 1");
                if (isNetworkAvailable(context)) {

                    Log.d("Network Available ", "Flag No 2");
                    scheduleAppFetch(context);
                    networkReady = false;
                    dataFetched = false;
                }
            }
        }
    }
}
