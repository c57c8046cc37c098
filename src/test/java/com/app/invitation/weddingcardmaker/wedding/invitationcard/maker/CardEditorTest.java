/*
 * Drives the card editor, Rise_CardActivity, through opening, template and frame picking, field
 * editing and photo placement. openEditor mounts external storage, sets up the interstitial ad,
 * builds the editor and then waits in awaitTemplate for the progress dialog to close. Each test
 * therefore starts with a template applied and laid out. Field positions are checked against
 * template coordinates on a 720x1280 card, scaled to the real card area. pickTemplate replays the
 * picker's round trip by hand: it builds the tab activities, clicks a thumbnail, and feeds the tab
 * host's result back to the editor.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.Screens;
import com.app.invitation.weddingcardmaker.custom.textview.Rise_CustomText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.AdConfig;
import unnamed.BirthdayCards;
import unnamed.CardTemplate;
import unnamed.TemplateList;

@RunWith(RobolectricTestRunner.class)
public class CardEditorTest {

    static Rise_CardActivity openEditor() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The home screen, which opens the editor, sets up the interstitial first.
        AdConfig.initInterstitialAd(RuntimeEnvironment.getApplication(), AdConfig.adMobInterstitialId);
        Rise_CardActivity editor = Robolectric.buildActivity(Rise_CardActivity.class).setup().get();
        awaitTemplate();
        return editor;
    }

    /** Waits for loadTemplateAsync, whose progress dialog stays up until the template is applied. */
    static void awaitTemplate() throws Exception {
        // The latest dialog is read before idling, while it is still the template's progress
        // dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        Screens.idleUntil(() -> !progress.isShowing());
        // The fields take their new places at the next layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // A down and an up 50 ms apart at (5, 5) make a short tap that reaches the view's touch
        // handling, which performClick would skip.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    private static int backgroundPixel(Activity editor) {
        Bitmap background = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.backView)).getDrawable()).getBitmap();
        // Pixel (10, 10) of the background serves as a fingerprint to tell two backgrounds apart.
        return background.getPixel(10, 10);
    }

    /** The field lies wholly on the card area at the template's 720x1280 place scaled to that area. */
    private static void assertField(Activity editor, int id, int x, int y, String color) {
        View card = editor.findViewById(R.id.canvasLayout);
        TextView field = editor.findViewById(id);
        // Integer scaling as computed here, e.g. x 319 on a 320 wide card: 319 * 320 / 720 = 141;
        // y 715 on a 432 high card: 715 * 432 / 1280 = 241.
        assertEquals(x * card.getWidth() / 720, field.getLeft());
        assertEquals(y * card.getHeight() / 1280, field.getTop());
        // A positive height, with the right and bottom edges inside the card, means the whole
        // field lies on the card area.
        assertTrue(field.getHeight() > 0 && field.getRight() <= card.getWidth() && field.getBottom() <= card.getHeight());
        assertEquals(Color.parseColor(color), field.getCurrentTextColor());
        assertNotNull(field.getTypeface());
    }

    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    public void opensWithTheFirstCardScaledFrom720x1280() throws Exception {
        Rise_CardActivity editor = openEditor();
        // Card 0 of BirthdayCards is the template the editor opens with.
        CardTemplate card = BirthdayCards.cards.get(0);

        Bitmap background = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.backView)).getDrawable()).getBitmap();
        // The card area is the 320x480 screen less the 48 px bottom panel.
        assertEquals(320, background.getWidth());
        assertEquals(432, background.getHeight());
        // Date at (319, 715) of 720x1280 lands at (141, 241) on 320x432.
        assertEquals(241, editor.findViewById(R.id.date).getTop());
        assertField(editor, R.id.date, card.dateX, card.dateY, card.dateColor);
        assertField(editor, R.id.time, card.timeX, card.timeY, card.timeColor);
        assertField(editor, R.id.groupName, card.nameX, card.nameY, card.nameColor);
        assertField(editor, R.id.coupleName, card.name2X, card.name2Y, card.name2Color);
        assertEquals(26f, ((TextView) editor.findViewById(R.id.date)).getTextSize(), 0.01f);
        // The brush panel stays hidden until the drawing dialog's size item opens it.
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.brushPanel).getVisibility());
    }

    /** Opens the template picker as the button does and taps a thumbnail in the given tab. */
    private static Intent pickTemplate(Rise_CardActivity editor, Class<? extends Activity> tabClass, int position) throws Exception {
        editor.findViewById(R.id.changeTemplate).performClick();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(Rise_Tab_Activity.class.getName(), opened.getComponent().getClassName());
        // Robolectric does not start the tab host, so it is built here from the captured intent.
        Rise_Tab_Activity tabs = Robolectric.buildActivity(Rise_Tab_Activity.class, opened).setup().get();
        // The TabHost's own step of starting the tab's activity with its parent set.
        Activity tab = Robolectric.buildActivity(tabClass).setup().get();
        shadowOf(tab).setParent(tabs);
        GridView grid = tab.findViewById(tabClass == Rise_TabActivity_1.class ? R.id.gridcard : R.id.gridframe);
        // Thumbnails arrive after setup, so the wait is for at least position + 1 grid children.
        Screens.idleUntil(() -> grid.getChildCount() > position);
        grid.getChildAt(position).performClick();
        assertTrue(tab.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tabs).getResultCode());
        // The tab sets RESULT_OK on its parent, the tab host; that result is handed to the editor
        // as the framework would deliver it on return.
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK, shadowOf(tabs).getResultIntent());
        // The editor reloads behind another progress dialog, which must close before fields are
        // checked.
        awaitTemplate();
        return shadowOf(tabs).getResultIntent();
    }

    @Test
    public void savedCardsAndFramesAreReturnedByTheirFolder() throws Exception {
        File filesDir = RuntimeEnvironment.getApplication().getFilesDir();
        File card = new File(filesDir, "magazine/saved"), frame = new File(filesDir, "photo_frames/saved");
        card.mkdirs();
        // Empty saved folders under filesDir are all that openItem needs to report their paths.
        frame.mkdirs();
        Rise_Tab_Activity tabs = Robolectric.buildActivity(Rise_Tab_Activity.class).setup().get();
        Rise_TabActivity_1 cards = Robolectric.buildActivity(Rise_TabActivity_1.class).setup().get();
        shadowOf(cards).setParent(tabs);
        // The saved items follow the bundled ones.
        cards.openItem(cards.assetNames.length);
        // Index assetNames.length is the first item past the bundled ones, and its dirPath is the
        // card's saved folder.
        assertEquals(card.getAbsolutePath(), shadowOf(tabs).getResultIntent().getStringExtra("dirPath"));
        Rise_TabActivity_2 frames = Robolectric.buildActivity(Rise_TabActivity_2.class).setup().get();
        shadowOf(frames).setParent(tabs);
        frames.openItem(frames.assetNames.length);
        assertEquals(frame.getAbsolutePath(), shadowOf(tabs).getResultIntent().getStringExtra("dirPath"));
    }

    @Test
    @Config(qualifiers = "w400dp-h700dp-xhdpi")
    public void pickedCardsAndFramesReplaceTheTemplate() throws Exception {
        Rise_CardActivity editor = openEditor();
        // The opening card's background fingerprint, compared after the pick.
        int first = backgroundPixel(editor);

        Intent card = pickTemplate(editor, Rise_TabActivity_1.class, 3);
        assertTrue(card.getBooleanExtra("isCard", false));
        CardTemplate template = BirthdayCards.cards.get(3);
        assertField(editor, R.id.groupName, template.nameX, template.nameY, template.nameColor);
        assertTrue(first != backgroundPixel(editor));
        // A card template hides the photo slot.
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.imagepic).getVisibility());

        // Frame 3's time field sits low on the card, at y 1191 of 1280.
        Intent frame = pickTemplate(editor, Rise_TabActivity_2.class, 3);
        assertTrue(frame.getBooleanExtra("isFrame", false));
        template = TemplateList.templates.get(3);
        // All four frame fields are checked against one fixed colour, not a per-template colour as
        // for cards.
        assertField(editor, R.id.date, template.dateX, template.dateY, "#4b0017");
        assertField(editor, R.id.time, template.timeX, template.timeY, "#4b0017");
        assertField(editor, R.id.groupName, template.nameX, template.nameY, "#4b0017");
        assertField(editor, R.id.coupleName, template.name2X, template.name2Y, "#4b0017");
        // A frame shows the photo slot that a card hides.
        assertEquals(View.VISIBLE, editor.findViewById(R.id.imagepic).getVisibility());
        // The frame is clear in its middle, so the photo shows through.
        Bitmap frameBitmap = ((BitmapDrawable) ((ImageView) editor.findViewById(R.id.backView)).getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(frameBitmap.getPixel(360, 400)));
    }

    @Test
    public void dateAndTimeFieldsTakeThePickedValuesAndNamesTheTypedText() throws Exception {
        Rise_CardActivity editor = openEditor();
        tap(editor.findViewById(R.id.date));
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 2 is March, and the field shows day first:
        // 05/03/2027.
        datePicker.updateDate(2027, 2, 5);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("05/03/2027", ((TextView) editor.findViewById(R.id.date)).getText().toString());

        tap(editor.findViewById(R.id.time));
        TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        timePicker.updateTime(9, 5);
        timePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // 9:05 is shown zero-padded and with seconds, as 09:05:00.
        assertEquals("09:05:00", ((TextView) editor.findViewById(R.id.time)).getText().toString());

        TextView name = editor.findViewById(R.id.groupName);
        tap(name);
        // editText and popupWindow are statics on Rise_CustomText, filled by the tap that opened
        // the popup.
        Rise_CustomText.editText.setText("Anna & Ben");
        Rise_CustomText.popupWindow.getContentView().findViewById(R.id.button_set_text).performClick();
        assertEquals("Anna & Ben", name.getText().toString());
        tap(name);
        Rise_CustomText.editText.setText("");
        Rise_CustomText.popupWindow.getContentView().findViewById(R.id.button_set_text).performClick();
        // Setting empty text keeps the previous name.
        assertEquals("Anna & Ben", name.getText().toString());
    }

    private static void chooseSource(Rise_CardActivity editor, int item) {
        editor.findViewById(R.id.imagepic).performClick();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 is the camera and item 1 the gallery, as the intents checked after each call
        // show.
        shadowOf(chooser).clickOnItem(item);
    }

    private static File photo(File file, int width, int height, String orientation) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A solid-colour JPEG whose only variable is its EXIF orientation, so the loaded size
        // shows whether rotation was applied.
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation);
        exif.saveAttributes();
        return file;
    }

    /**
     * Stands in for the device's media provider, which Android asks to scan a camera output file
     * before it hands the file on.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Only call gives an answer, one fixed content URI under the key out; the other
            // operations are inert.
            Bundle out = new Bundle();
            out.putParcelable("out", Uri.parse("content://media/external/file/1"));
            return out;
        }

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void cameraAndGalleryPhotosShowUnderTheFrameAndMoveWithAFinger() throws Exception {
        // The provider must be registered under the MediaStore authority before the editor starts
        // the camera flow.
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        Rise_CardActivity editor = openEditor();
        // Frame 0 is picked so the photo slot is visible.
        pickTemplate(editor, Rise_TabActivity_2.class, 0);

        chooseSource(editor, 0);
        Intent camera = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera wrote a landscape photo held upright by its EXIF orientation.
        photo(new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg"), 400, 300,
                String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        // The result intent is empty, so the editor must read the photo from temp_photo.jpg
        // itself.
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, new Intent());
        ImageView photoView = editor.findViewById(R.id.frame);
        Bitmap shown = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
        assertEquals(300, shown.getWidth());
        // A 400x300 photo turned 90 degrees gives 300x400, so the EXIF rotation was applied.
        assertEquals(400, shown.getHeight());

        chooseSource(editor, 1);
        Intent gallery = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Orientation 1 is the unrotated EXIF value, so this photo keeps its 320 width.
        File picked = photo(new File(Environment.getExternalStorageDirectory(), "picked.jpg"), 320, 200, "1");
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(320, ((BitmapDrawable) photoView.getDrawable()).getBitmap().getWidth());

        long now = SystemClock.uptimeMillis();
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 130, 90, 0));
        // The drag runs from (100, 100) to (130, 90), a move of (+30, -10).
        photoView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 130, 90, 0));
        float[] values = new float[9];
        photoView.getImageMatrix().getValues(values);
        assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
        // The matrix translation equals the finger's move exactly, so the photo follows one to
        // one.
        assertEquals(-10f, values[Matrix.MTRANS_Y], 0.01f);
    }
}
