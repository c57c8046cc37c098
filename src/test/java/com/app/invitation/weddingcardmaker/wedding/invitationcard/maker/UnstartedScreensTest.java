/*
 * Robolectric tests of two screens built directly, without a starting intent. The sticker screen's
 * grid lists the cap_stickers asset folder. Tapping a cell stores the picked image in the static
 * selectedBitmap and finishes with RESULT_OK. The card list's grid lists the Magazine_thumb
 * assets, and both its back and share buttons finish the screen.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnstartedScreensTest {

    @Test
    public void stickerScreenListsTheCapStickersAndReturnsThePickedOne() throws Exception {
        Rise_Sticker_Activity screen = Robolectric.buildActivity(Rise_Sticker_Activity.class).setup().get();
        GridView grid = screen.findViewById(R.id.stickerGrid);
        // There is one grid cell per file in the cap_stickers asset folder.
        assertEquals(screen.getAssets().list("cap_stickers").length, grid.getAdapter().getCount());
        // Cell images are filled in later than setup, so the test waits until the first cell shows
        // a bitmap before tapping.
        Screens.idleUntil(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);

        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(120, Rise_Sticker_Activity.selectedBitmap.getWidth());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The default true means a missing "imagName" extra would fail. The extra must be present
        // and false.
        assertFalse(shadowOf(screen).getResultIntent().getBooleanExtra("imagName", true));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cardListShowsTheThumbnailsAndCloses() throws Exception {
        Rise_CardList list = Robolectric.buildActivity(Rise_CardList.class).setup().get();
        GridView grid = list.findViewById(R.id.gridView);
        assertEquals(list.getAssets().list("Magazine_thumb").length, grid.getAdapter().getCount());
        Screens.idleUntil(() -> ((ImageView) grid.getChildAt(0).findViewById(R.id.image)).getDrawable() != null);
        assertNotNull(((ImageView) grid.getChildAt(0).findViewById(R.id.image)).getDrawable());

        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
        // The first screen is finishing, so a fresh one is built to test the share button.
        Rise_CardList again = Robolectric.buildActivity(Rise_CardList.class).setup().get();
        again.findViewById(R.id.shareButton).performClick();
        assertTrue(again.isFinishing());
    }
}
