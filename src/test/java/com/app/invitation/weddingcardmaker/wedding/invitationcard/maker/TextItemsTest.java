/*
 * Robolectric tests of text items on the card. Typing in the add-text dialog starts
 * Rise_Add_Txt_Activity with the text as the "Text" extra. Its colour and font choices change a
 * preview, and its save button returns RESULT_OK. The rendered text is kept in the static
 * textBitmap. Handing the result back makes the editor add a Rise_FingerView as the last canvas
 * child, with a stickerView image and corner handles. The static itemViews and textList lists are
 * shared by all tests, so they are cleared before each. Picked quotes take the same path without
 * the styler.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.app.invitation.Rise_FingerView;
import com.app.invitation.weddingcardmaker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextItemsTest {

    @Before
    public void newProcess() {
        // Both lists are static on Rise_CardActivity and would otherwise carry items from earlier
        // tests.
        Rise_CardActivity.itemViews.clear();
        Rise_CardActivity.textList.clear();
    }

    /**
     * Uses the latest dialog after the addText click, so this relies on that click opening it.
     * Idling the main looper lets the editor act on the positive button before the caller checks
     * for a started activity.
     */
    private static void typeInDialog(Rise_CardActivity editor, String text) {
        editor.findViewById(R.id.addText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_text)).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Types a text, styles it red in the first font and places it on the card. */
    static Rise_FingerView addText(Rise_CardActivity editor, String text) {
        // Each step below checks its effect before moving on: the styler's extra, the preview
        // colour, the preview typeface and the result code.
        typeInDialog(editor, text);
        Intent styler = shadowOf(editor).getNextStartedActivity();
        assertEquals(text, styler.getStringExtra("Text"));
        Rise_Add_Txt_Activity style = Robolectric.buildActivity(Rise_Add_Txt_Activity.class, styler).setup().get();
        TextView preview = style.findViewById(R.id.text);

        style.findViewById(R.id.color).performClick();
        // The colour dialog's content is a GridView. Its item 0 is expected to turn the preview
        // red.
        GridView colors = (GridView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        // A null view is passed because only the position is given to the click.
        colors.performItemClick(null, 0, 0);
        assertEquals(Color.RED, preview.getCurrentTextColor());

        // The typeface is kept so the test can show that picking font 0 changes it.
        Typeface before = preview.getTypeface();
        style.findViewById(R.id.font).performClick();
        ListView fonts = style.fontList;
        assertEquals(2, fonts.getAdapter().getCount());
        fonts.performItemClick(null, 0, 0);
        assertNotEquals(before, preview.getTypeface());

        style.findViewById(R.id.save).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(style).getResultCode());
        shadowOf(editor).receiveResult(styler, Activity.RESULT_OK, null);
        return lastItem(editor);
    }

    /**
     * Returns the newest item and lays out the canvas at 720 by 1184, so getLeft and getTop
     * reflect the current layout params. 720 is why a horizontally centred item has leftMargin 360
     * - width / 2.
     */
    private static Rise_FingerView lastItem(Rise_CardActivity editor) {
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        Rise_FingerView item = (Rise_FingerView) canvas.getChildAt(canvas.getChildCount() - 1);
        canvas.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1184, View.MeasureSpec.EXACTLY));
        canvas.layout(0, 0, 720, 1184);
        return item;
    }

    @Test
    public void typedTextIsStyledAndPlacedAsAnItem() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        Rise_FingerView item = addText(editor, "Anna & Ben");

        Bitmap rendered = Rise_Add_Txt_Activity.textBitmap;
        FrameLayout.LayoutParams image = (FrameLayout.LayoutParams) item.stickerView.getLayoutParams();
        // The rendered text is cropped to its ink, which is narrower than the text view.
        assertTrue(image.width > 0 && image.width < rendered.getWidth());
        // The item is centred across the 720 px canvas. For example, an image 200 wide gets
        // leftMargin 260.
        assertEquals(360 - image.width / 2, image.leftMargin);
        assertEquals(View.VISIBLE, item.topLeftHandle.getVisibility());
        // The text is stored in textList at the index the editor marks as selected.
        assertEquals("Anna & Ben", Rise_CardActivity.textList.get(Rise_CardActivity.selectedIndex));
    }

    @Test
    public void emptyTextIsRejected() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        typeInDialog(editor, "");
        assertEquals("Please Wtite Text!", ShadowToast.getTextOfLatestToast());
        // No styler is started for empty text.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    /**
     * The first point is sent as DOWN, the last as UP and the rest as MOVE, 20 ms apart. Two equal
     * points make a tap. A single point sends only a DOWN.
     */
    private static void gesture(View parent, float[][] points) {
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            parent.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, action, points[i][0], points[i][1], 0));
        }
    }

    @Test
    public void theItemDragsScalesRotatesHidesAndReopens() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        Rise_FingerView item = addText(editor, "Anna &\nBen");
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        FrameLayout.LayoutParams image = (FrameLayout.LayoutParams) item.stickerView.getLayoutParams();
        FrameLayout.LayoutParams handle = (FrameLayout.LayoutParams) item.bottomRightHandle.getLayoutParams();

        // Dragging the text moves it and its handles by the finger's travel.
        int left = image.leftMargin, handleLeft = handle.leftMargin, top = image.topMargin;
        // Starts 5 px inside the image's top-left corner so the down lands on the text.
        float x = left + 5, y = top + 5;
        gesture(canvas, new float[][]{{x, y}, {x + 40, y + 25}, {x + 40, y + 25}});
        assertEquals(left + 40, image.leftMargin);
        assertEquals(top + 25, image.topMargin);
        assertEquals(handleLeft + 40, handle.leftMargin);
        // The margins changed but no layout ran, so the canvas is laid out again before reading
        // getLeft and getTop.
        lastItem(editor);

        // Dragging the corner handle a quarter turn round the centre, twice as far out, turns the
        // text by 90 degrees and doubles it.
        int width = image.width;
        float cx = item.stickerView.getLeft() + item.stickerView.getWidth() / 2f;
        float cy = item.stickerView.getTop() + item.stickerView.getHeight() / 2f;
        float hx = handle.leftMargin, hy = handle.topMargin;
        // Turns the centre-to-handle vector (dx, dy) into (-2dy, 2dx): a quarter turn clockwise on
        // screen, at twice the length. For example, a handle at centre + (50, 30) is dragged to
        // centre + (-60, 100).
        float tx = cx - 2 * (hy - cy), ty = cy + 2 * (hx - cx);
        // Both points get the same 1 px offset, so the finger's path relative to the centre is
        // exactly the computed turn.
        gesture(canvas, new float[][]{{hx + 1, hy + 1}, {tx + 1, ty + 1}, {tx + 1, ty + 1}});
        // A tolerance of 2 degrees and 5% in scale allows for rounding of margins and sizes to
        // whole pixels.
        assertEquals(90f, item.stickerView.getRotation(), 2f);
        assertEquals(2.0, image.width / (double) width, 0.05);

        // The top-left handle reopens the styler with the item's text, the top-right one hides it.
        lastItem(editor);
        gesture(canvas, new float[][]{{item.topLeftHandle.getLeft() + 2, item.topLeftHandle.getTop() + 2},
                {item.topLeftHandle.getLeft() + 2, item.topLeftHandle.getTop() + 2}});
        Intent styler = shadowOf(editor).getNextStartedActivity();
        assertEquals(Rise_Add_Txt_Activity.class.getName(), styler.getComponent().getClassName());
        assertEquals("Anna &\nBen", styler.getStringExtra("Text"));
        // The item is hidden while its text is reopened in the styler.
        assertEquals(View.INVISIBLE, item.getVisibility());
    }

    @Test
    public void theHideHandleHidesTheItem() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        Rise_FingerView item = addText(editor, "Save the date");
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        gesture(canvas, new float[][]{{item.topRightHandle.getLeft() + 2, item.topRightHandle.getTop() + 2},
                {item.topRightHandle.getLeft() + 2, item.topRightHandle.getTop() + 2}});
        assertEquals(View.INVISIBLE, item.getVisibility());
        // Hiding starts no activity, unlike the top-left handle.
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void aPickedQuoteBecomesAnItem() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        editor.findViewById(R.id.QuotesView).performClick();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        Rise_Qoutes quotes = Robolectric.buildActivity(Rise_Qoutes.class, opened).setup().get();
        ListView list = quotes.findViewById(R.id.quote);
        // The quote list holds 19 entries. Row 1's text is checked below.
        assertEquals(19, list.getAdapter().getCount());
        // Clicking a quote ends the screen with a result intent carrying the quote as the "Text"
        // extra.
        list.performItemClick(null, 1, 1);

        Intent result = shadowOf(quotes).getResultIntent();
        assertEquals("The best thing to hold onto in life is each other.", result.getStringExtra("Text"));
        // The quotes screen's own result code and intent are passed on. The editor places the
        // quote directly, without the styler.
        shadowOf(editor).receiveResult(opened, shadowOf(quotes).getResultCode(), result);
        Rise_FingerView item = lastItem(editor);
        assertTrue(((FrameLayout.LayoutParams) item.stickerView.getLayoutParams()).width > 0);
        assertEquals(result.getStringExtra("Text"), Rise_CardActivity.textList.get(Rise_CardActivity.selectedIndex));
    }

    @Test
    public void anItemBuiltInCodeGetsHandlesOfTheDefaultSize() {
        Rise_FingerView item = new Rise_FingerView(RuntimeEnvironment.getApplication());
        item.setDrawable(new BitmapDrawable(item.getResources(), Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)));
        // Handles made in code default to 50 dp converted to pixels. For example, at density 2
        // that is 100 px.
        int size = (int) (50 * item.getResources().getDisplayMetrics().density);
        assertEquals(size, item.topLeftHandle.getLayoutParams().width);
        assertEquals(size, item.bottomRightHandle.getLayoutParams().height);
    }

    /**
     * A new ARGB_8888 bitmap starts fully transparent, so the black block is its only ink.
     */
    @Test
    public void cropKeepsOnlyTheInk() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        for (int x = 10; x <= 60; x++) {
            for (int y = 5; y <= 40; y++) {
                bitmap.setPixel(x, y, Color.BLACK);
            }
        }
        Bitmap cropped = Rise_CardActivity.cropBitmap(bitmap);
        // x runs 10 to 60 inclusive, giving 51 columns; y runs 5 to 40, giving 36 rows.
        assertEquals(51, cropped.getWidth());
        assertEquals(36, cropped.getHeight());
        // The crop starts at the block's corner (10, 5), which becomes (0, 0).
        assertEquals(Color.BLACK, cropped.getPixel(0, 0));
    }
}
