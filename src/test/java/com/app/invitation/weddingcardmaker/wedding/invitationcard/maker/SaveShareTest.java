/*
 * Checks saving the edited card to external storage and the share screen that follows. saveCard
 * clicks save and reads the saved path from the static AdConfig.shareText; DrawingTest reuses it
 * to read back the written image. A successful save must write a JPEG into the Wedding Card Maker
 * folder, broadcast a media scan, toast, and open Rise_ViewActivity. A failed write may only
 * toast.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import unnamed.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class SaveShareTest {

    static File saveCard(Rise_CardActivity editor) {
        editor.findViewById(R.id.save_button).performClick();
        // The path is taken from a static that the editor sets during the save.
        return new File(AdConfig.shareText);
    }

    @Test
    public void saveWritesTheCardAndOpensTheShareScreen() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        File saved = saveCard(editor);

        assertEquals(new File(Environment.getExternalStorageDirectory(), "Wedding Card Maker"), saved.getParentFile());
        assertTrue(saved.getName().matches("Wedding_Card_\\d+\\.jpg"));
        Bitmap card = BitmapFactory.decodeFile(saved.getPath());
        Bitmap background = Bitmap.createScaledBitmap(BitmapFactory.decodeStream(editor.getAssets().open("Magazine/card_01.png")), 720, 1280, false);
        // Matching a corner pixel of the first card's asset, scaled to 720x1280, shows the card is
        // written at that size over its background.
        assertEquals(background.getPixel(5, 5), card.getPixel(5, 5));
        Intent scan = shadowOf(editor.getApplication()).getBroadcastIntents().get(0);
        assertEquals("android.intent.action.MEDIA_SCANNER_SCAN_FILE", scan.getAction());
        assertEquals(Uri.fromFile(saved), scan.getData());
        assertEquals("Saved SuccessFull..", ShadowToast.getTextOfLatestToast());
        assertEquals(Rise_ViewActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
        // sharedBitmap carries the same image on to the share screen.
        assertEquals(card.getPixel(5, 5), AdConfig.sharedBitmap.getPixel(5, 5));
    }

    @Test
    public void aCardThatCannotBeWrittenIsNotReportedSaved() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        // A file in place of the card folder, which the editor made empty, makes the write fail.
        File folder = new File(Environment.getExternalStorageDirectory(), "Wedding Card Maker");
        // delete succeeds only on an empty folder, and createNewFile then puts a plain file at the
        // folder's path.
        assertTrue(folder.delete() && folder.createNewFile());
        saveCard(editor);
        assertEquals("Could not save the card", ShadowToast.getTextOfLatestToast());
        // A failed save must not open the share screen.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void shareWritesThePhotoAndOffersItAndBackReturnsOk() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        saveCard(editor);
        Intent opened = shadowOf(editor).getNextStartedActivity();
        Rise_ViewActivity share = Robolectric.buildActivity(Rise_ViewActivity.class, opened).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.preview_to_share)).getDrawable());

        share.findViewById(R.id.btnshare).performClick();
        // The chooser starts only after the photo is written, so the wait is for a started
        // activity.
        Screens.idleUntil(() -> shadowOf(share).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        File shared = new File(Environment.getExternalStorageDirectory(), "Android/data/Wedding Card Maker/shared_photo.jpg");
        assertEquals(Uri.fromFile(shared), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotNull(BitmapFactory.decodeFile(shared.getPath()));

        share.findViewById(R.id.btnback).performClick();
        // Back ends the share screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(share).getResultCode());
        assertTrue(share.isFinishing());
    }
}
