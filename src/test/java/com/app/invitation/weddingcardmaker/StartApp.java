package com.app.invitation.weddingcardmaker;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.app.invitation.weddingcardmaker.Splash.One_Time_Activity;
import com.app.invitation.weddingcardmaker.Splash.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

import stubs.PromoServer;
import unnamed.AdConfig;

/**
 * The start: runs the app under Robolectric as its host, as a user does on a first run, with the
 * promoted-apps stand-in serving stubs/promo/apps.tsv on loopback. Run by the README's start
 * command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        PromoServer server = new PromoServer(new File("stubs/promo/apps.tsv"), 0);
        try {
            AdConfig.servicesUrl = server.servicesUrl();
            One_Time_Activity launcher = Robolectric.buildActivity(One_Time_Activity.class).setup().get();
            System.out.println("START: " + Screens.save(launcher, "1-first-run") + " shows the first-run screen (terms and start)");

            ((CheckBox) launcher.findViewById(R.id.terms_check)).setChecked(true);
            launcher.findViewById(R.id.start).performClick();
            Intent next = shadowOf(launcher).getNextStartedActivity();
            StartActivity home = Robolectric.buildActivity(StartActivity.class, next).setup().get();
            final RecyclerView apps = home.findViewById(R.id.recycler_view);
            Screens.idleUntil(() -> apps.getChildCount() > 0
                    && ((ImageView) apps.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
            // Picasso fades the icons in.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("START: " + Screens.save(home, "2-home") + " shows the home screen with "
                    + apps.getAdapter().getItemCount() + " promoted apps");
        } finally {
            server.stop();
        }
    }
}
