/*
 * Exercises the home screen's promoted-apps grid, its buttons and its back-press handling under
 * Robolectric, with a PromoServer on loopback serving stubs/promo/apps.tsv. Before each test, the
 * static StartActivity.appList is emptied, both storage permissions are granted, and
 * AdConfig.servicesUrl is pointed at a freshly started server. After each test, that server is
 * stopped. Because appList and servicesUrl are static, this reset keeps one test's fetched list
 * from leaking into the next. openHome builds the activity and waits until the grid holds three
 * rows, the size of the example list.
 */
package com.app.invitation.weddingcardmaker.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.Screens;
import com.app.invitation.weddingcardmaker.wedding.invitationcard.maker.Rise_CardActivity;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stubs.PromoServer;
import unnamed.AdConfig;
import unnamed.JsonFetcher;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private PromoServer server;

    @Before
    public void serveTheExampleList() throws Exception {
        // appList is static and outlives each activity, so entries from an earlier test would
        // still be there without this clear.
        StartActivity.appList.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server = new PromoServer(new File("stubs/promo/apps.tsv"), 0);
        // Repoints the static URL at this test's server, so every fetch in the test goes to
        // loopback.
        AdConfig.servicesUrl = server.servicesUrl();
    }

    @After
    public void stopServer() {
        // serverDownLeavesTheGridEmpty stops the server itself and starts a new one, so that this
        // stop still has a running server.
        server.stop();
    }

    private static void goOffline() {
        // Clearing the active network is how these tests make the app see no connection; it holds
        // for the rest of the test.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
    }

    private static StartActivity openHome() throws Exception {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView apps = home.findViewById(R.id.recycler_view);
        // The grid fills only after the fetch returns, so the wait is on the child count rather
        // than on setup returning.
        Screens.idleUntil(() -> apps.getChildCount() == 3);
        return home;
    }

    @Test
    public void fetchedAppsShowAndOpenTheirStorePage() throws Exception {
        StartActivity home = openHome();
        RecyclerView apps = home.findViewById(R.id.recycler_view);
        assertEquals("Party Planner", ((TextView) apps.getChildAt(0).findViewById(R.id.promo_title)).getText().toString());
        // loadApps reads the copy stored under appListKey, which shows the fetched list was
        // persisted as well as held in memory.
        assertEquals(3, StartActivity.loadApps(home, StartActivity.appListKey).size());

        apps.getChildAt(1).findViewById(R.id.promo_container).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The row's dialog must send a Play Store view intent for that app and then dismiss
        // itself.
        dialog.findViewById(R.id.promo_open).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=example.frames", store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineStartShowsTheStoredApps() throws Exception {
        openHome();
        // A new process: the static list is empty and only the stored copy is left.
        StartActivity.appList.clear();
        // Offline and with appList empty, the copy stored by the first openHome is the only source
        // left for the grid.
        goOffline();
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        RecyclerView apps = home.findViewById(R.id.recycler_view);
        Screens.idleUntil(() -> apps.getChildCount() == 3);
        assertEquals("Greeting Cards", ((TextView) apps.getChildAt(2).findViewById(R.id.promo_title)).getText().toString());
    }

    @Test
    public void serverDownLeavesTheGridEmpty() throws Exception {
        server.stop();
        // A stopped server makes the fetcher return null rather than throw.
        assertNull(new JsonFetcher().getJsonFromUrl(AdConfig.servicesUrl));
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The sleep gives the background fetch time to fail before the looper is drained, so the
        // null adapter is not merely a fetch still in flight.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // A failed fetch leaves the grid with no adapter at all, not an empty one.
        assertNull(((RecyclerView) home.findViewById(R.id.recycler_view)).getAdapter());
        server = new PromoServer(new File("stubs/promo/apps.tsv"), 0);
    }

    @Test
    public void malformedJsonFetchesNothing() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress below.
        HttpServer page = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        page.createContext("/", exchange -> {
            // A 200 reply with an HTML body, so only the JSON parse can fail.
            byte[] body = "<html>maintenance</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        page.start();
        try {
            assertNull(new JsonFetcher().getJsonFromUrl("http://127.0.0.1:" + page.getAddress().getPort() + "/"));
        } finally {
            // Stops the server at once, whether or not the assertion passed.
            page.stop(0);
        }
    }

    @Test
    public void anEntryWithAMissingKeyEndsTheListAndKeepsTheOnesBefore() throws Exception {
        goOffline();
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Entry B has no icon, so parsing keeps A, stops at B and never reaches C: one entry in
        // memory and one stored.
        home.new FetchAppsTask(AdConfig.servicesUrl, home).parseApps(new JSONObject(
                "{\"data\":[{\"name\":\"A\",\"app_link\":\"a\",\"account_link\":\"x\",\"icon\":\"i\"},"
                        + "{\"name\":\"B\",\"app_link\":\"b\",\"account_link\":\"x\"},"
                        + "{\"name\":\"C\",\"app_link\":\"c\",\"account_link\":\"x\",\"icon\":\"i\"}]}"));
        assertEquals(1, StartActivity.appList.size());
        assertEquals(1, StartActivity.loadApps(home, StartActivity.appListKey).size());
    }

    @Test
    public void buttonsOpenTheEditorAndCreationsAndRateNeedsANetwork() throws Exception {
        StartActivity home = openHome();
        home.findViewById(R.id.start).performClick();
        assertEquals(Rise_CardActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.myCreation).performClick();
        assertEquals(MyCreationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Online, rateNow opens the market page for the app's own package.
        home.findViewById(R.id.rateNow).performClick();
        assertEquals("market://details?id=com.app.invitation.weddingcardmaker",
                shadowOf(home).getNextStartedActivity().getDataString());

        goOffline();
        home.findViewById(R.id.rateNow).performClick();
        // Offline, rateNow starts nothing and shows a toast instead.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals("No Internet Connection Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws Exception {
        StartActivity home = openHome();
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Idling 2.1 s lets the first press expire, so the next press only toasts again, and only
        // a press within two seconds of it finishes.
        shadowOf(home.getMainLooper()).idleFor(Duration.ofMillis(2100));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
