package com.app.invitation.weddingcardmaker.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OneTimeActivityTest {

    @Test
    public void tickedTermsAndStartOpenStartActivity() {
        One_Time_Activity activity = Robolectric.buildActivity(One_Time_Activity.class).setup().get();
        ((CheckBox) activity.findViewById(0x7f090003)).setChecked(true);
        activity.findViewById(android.support.v4.R.id.start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }
}
