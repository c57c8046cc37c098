/*
 * Shows a launch gate that asks the user to accept the terms once. The "RanBefore" boolean in this
 * activity's private preferences decides whether this is the first run. While it is false, the
 * terms layout is shown and the link text opens AdConfig.developerSiteUrl when a network is
 * available. The start button needs the checkbox ticked; it then saves RanBefore as true and moves
 * on. Once RanBefore is true, launch goes straight to Second_Time_Activity.
 */
package com.app.invitation.weddingcardmaker.Splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.R;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.AdConfig;
import unnamed.PreferenceHelper;

public class One_Time_Activity extends Activity {

    private CheckBox termsCheckBox;
    private Snackbar snackbar;
    private LinearLayout rootLayout;
    private TextView linkText;
    private ImageView startButton;
    private PreferenceHelper launchHelper;
    /**
     * Assigned inside isFirstRun; the start button's listener depends on that having run first.
     */
    private SharedPreferences preferences;

    /**
     * Reads RanBefore from getPreferences, a file private to this activity. Each call also stores
     * "first" under the key "first" through PreferenceHelper.
     */
    private boolean isFirstRun() {
        boolean ranBefore = false;

        preferences = getPreferences(Context.MODE_PRIVATE);
        ranBefore = preferences.getBoolean("RanBefore", false);
        launchHelper.putPreference("first", "first");
        if (!ranBefore) {
            // first time
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Must be created before isFirstRun, which writes through it.
        launchHelper = new PreferenceHelper(this);
        if (isFirstRun()) {
            setContentView(2131492893);
            linkText = (TextView) findViewById(2131296600);
            rootLayout = (LinearLayout) findViewById(2131296523);
            termsCheckBox = (CheckBox) findViewById(2131296259);

            linkText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AdConfig.isNetworkConnected(One_Time_Activity.this)) {
                        final Uri uri = Uri.parse(AdConfig.developerSiteUrl);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                    } else {
                        Toast.makeText(One_Time_Activity.this, "Check Your Internet Connection And Try Again.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // R here is android.support.v4.R, so the start id is read from that class.
            startButton = (ImageView) findViewById(R.id.start);
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (termsCheckBox.isChecked()) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("RanBefore", true);
                        // commit writes synchronously, so the flag is saved before finish runs.
                        editor.commit();
                        Intent intent;
                        // Chooses StartActivity when PreferenceHelper's "first" value equals
                        // "first", and Second_Time_Activity otherwise; isFirstRun stores that
                        // value before this point.
                        if (launchHelper.getPreference("first").equals("first")) {
                            intent = new Intent(getApplicationContext(), StartActivity.class);
                        } else {
                            intent = new Intent(getApplicationContext(), Second_Time_Activity.class);
                        }

                        startActivity(intent);
                        finish();
                    } else {
                        // With the box unticked the user stays here and only sees a long snackbar.
                        snackbar = Snackbar.make(rootLayout, "Please Accept terms of Service to Continue", Snackbar.LENGTH_LONG);
                        snackbar.show();
                    }
                }
            });
        } else {

            // This branch sets no content view and finishes, so Second_Time_Activity replaces it.
            Intent intent = new Intent(this, Second_Time_Activity.class);
            startActivity(intent);
            finish();
        }
    }


}
