package com.app.invitation.weddingcardmaker.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.wedding.invitationcard.maker.Rise_ViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class MyCreationActivityTest {

    private static File folder() {
        return new File(Environment.getExternalStorageDirectory(), "Wedding Card Maker");
    }

    private static MyCreationActivity open() {
        MyCreationActivity creations = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
        GridView grid = creations.findViewById(R.id.creation_grid);
        grid.measure(720, 1280);
        grid.layout(0, 0, 720, 1280);
        return creations;
    }

    private static File card(String name, int color) throws Exception {
        folder().mkdirs();
        File file = new File(folder(), name);
        Bitmap bitmap = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void savedCardsAreListedAndOpenInTheShareScreen() throws Exception {
        File red = card("Wedding_Card_1.jpg", Color.RED);
        card("Wedding_Card_2.jpg", Color.GREEN);
        MyCreationActivity creations = open();
        GridView grid = creations.findViewById(R.id.creation_grid);
        assertEquals(2, grid.getAdapter().getCount());

        int position = grid.getAdapter().getItem(0).equals(red.getAbsolutePath()) ? 0 : 1;
        grid.performItemClick(grid.getChildAt(position), position, position);
        Intent share = shadowOf(creations).getNextStartedActivity();
        assertEquals(Rise_ViewActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(red.getAbsolutePath(), AdConfig.shareText);
        assertEquals(Color.RED, AdConfig.sharedBitmap.getPixel(1, 1));

        creations.onBackPressed();
        assertEquals(StartActivity.class.getName(), shadowOf(creations).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMissingFolderIsMadeAndListsNothing() {
        assertTrue(!folder().exists());
        MyCreationActivity creations = open();
        assertTrue(folder().isDirectory());
        assertEquals(0, ((GridView) creations.findViewById(R.id.creation_grid)).getAdapter().getCount());
    }

    @Test
    public void aFileThatDoesNotDecodeShowsAndSharesNothing() throws Exception {
        folder().mkdirs();
        Files.write(new File(folder(), "broken.jpg").toPath(), "not an image".getBytes());
        MyCreationActivity creations = open();
        GridView grid = creations.findViewById(R.id.creation_grid);
        assertNull(((BitmapDrawable) ((ImageView) grid.getChildAt(0).findViewById(R.id.lstImage)).getDrawable()).getBitmap());
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertNull(AdConfig.sharedBitmap);
    }
}
