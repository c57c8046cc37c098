package com.app.invitation.weddingcardmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Helpers shared by the tests and the start: waiting on the app's threads and taking screenshots. */
public final class Screens {
    private Screens() {
    }

    /**
     * Runs the main looper until the condition holds, letting background work finish in between;
     * the app's clock moves on with the wall clock, as it does for a user who waits.
     */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("timed out waiting");
    }

    /** Draws the activity's window as it shows on screen. */
    public static Bitmap draw(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static File save(Activity activity, String name) throws IOException {
        File file = new File("target/screens", name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            draw(activity).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
