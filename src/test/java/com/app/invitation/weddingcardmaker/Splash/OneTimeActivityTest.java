package com.app.invitation.weddingcardmaker.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.Snackbar;
import android.widget.CheckBox;
import android.widget.TextView;

import com.app.invitation.weddingcardmaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class OneTimeActivityTest {

    private One_Time_Activity open() {
        return Robolectric.buildActivity(One_Time_Activity.class).setup().get();
    }

    @Test
    public void tickedTermsAndStartStoreRanBeforeAndOpenHome() {
        One_Time_Activity activity = open();
        ((CheckBox) activity.findViewById(R.id.terms_check)).setChecked(true);
        activity.findViewById(R.id.start).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getBoolean("RanBefore", false));
        assertTrue(activity.isFinishing());
        // The next launch skips this screen.
        One_Time_Activity again = open();
        assertEquals(Second_Time_Activity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startWithoutTheTickShowsTheSnackbarAndStays() {
        One_Time_Activity activity = open();
        activity.findViewById(R.id.start).performClick();
        ShadowLooper.idleMainLooper();

        assertNull(shadowOf(activity).getNextStartedActivity());
        TextView message = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("Please Accept terms of Service to Continue", message.getText().toString());
        assertTrue(activity.getPreferences(Context.MODE_PRIVATE).getAll().isEmpty());
    }

    @Test
    public void developerLinkOpensTheSiteOnlineAndToastsOffline() {
        One_Time_Activity activity = open();
        activity.findViewById(R.id.developer_link).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(AdConfig.developerSiteUrl, view.getDataString());

        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.developer_link).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Check Your Internet Connection And Try Again.", ShadowToast.getTextOfLatestToast());
    }
}
