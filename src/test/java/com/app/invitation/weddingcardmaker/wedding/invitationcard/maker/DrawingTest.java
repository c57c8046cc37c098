/*
 * Checks freehand drawing, first through the editor's drawing dialog and the saved card, then on a
 * bare DrawView. stroke sends a down, a move to the midpoint and an up, making one straight line.
 * chooseInDrawDialog opens the drawing dialog and picks an item: 0 opens the palette, 1 the
 * brush-size panel and 2 the eraser. Pixels are read from the saved JPEG or from a bitmap the view
 * draws into, at points chosen to lie on or off each stroke.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.drawingboard.views.DrawView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ColorPalette;

@RunWith(RobolectricTestRunner.class)
public class DrawingTest {

    private static void stroke(View view, float x1, float y1, float x2, float y2) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, x2, y2, 0));
    }

    private static void chooseInDrawDialog(Rise_CardActivity editor, int item) {
        editor.findViewById(R.id.drawing).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(item);
    }

    @Test
    public void drawingInTwoColoursAndErasingEndsUpInTheSavedCard() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        View canvas = editor.findViewById(R.id.canvasLayout);
        // paper is the blank card's pixel, the value that erased points must return to.
        int paper = BitmapFactory.decodeFile(SaveShareTest.saveCard(editor).getPath()).getPixel(100, 100);

        chooseInDrawDialog(editor, 0);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.drawview).getVisibility());
        GridView palette = (GridView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView();
        // Palette item 0 gives red, as the saved card's pixel at (100, 100) confirms.
        palette.performItemClick(null, 0, 0);
        stroke(canvas, 50, 100, 650, 100);

        chooseInDrawDialog(editor, 1);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.brushPanel).getVisibility());
        ((SeekBar) editor.findViewById(R.id.seekBar)).setProgress(29);
        // Progress 29 shows as 30, so the label is progress plus one.
        assertEquals("30", ((TextView) editor.findViewById(R.id.text)).getText().toString());
        editor.findViewById(R.id.imageButton).performClick();
        // imageButton closes the size panel.
        assertEquals(View.INVISIBLE, editor.findViewById(R.id.brushPanel).getVisibility());
        chooseInDrawDialog(editor, 0);
        ((GridView) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).performItemClick(null, 6, 6);
        // The second line at y 300 uses brush size 30 and palette colour 6.
        stroke(canvas, 50, 300, 650, 300);

        chooseInDrawDialog(editor, 2);
        // The vertical eraser stroke at x 400 crosses both lines, and the crossings must return to
        // paper.
        stroke(canvas, 400, 50, 400, 350);

        Bitmap card = BitmapFactory.decodeFile(SaveShareTest.saveCard(editor).getPath());
        assertEquals(Color.RED, card.getPixel(100, 100));
        // (100, 310) is 10 px off the line's centre but inside the size-30 brush, so it still
        // holds colour 6.
        assertEquals(ColorPalette.createColorList().get(6), (Integer) card.getPixel(100, 310));
        assertEquals(paper, card.getPixel(400, 100));
        assertEquals(paper, card.getPixel(400, 300));
    }

    @Test
    public void sizeColourAndEraserApplyToTheNextStrokesOnly() {
        DrawView view = new DrawView(RuntimeEnvironment.getApplication(), null);
        // A listener with empty callbacks is attached before drawing; only the pixels are checked.
        view.setOnDrawViewListener(new DrawView.OnDrawViewListener() {
            public void onDrawStart() {
            }

            public void onDrawEnd() {
            }

            public void onDrawCancel() {
            }

            public void onDrawClear() {
            }
        });
        // Laying the view out at 400x400 gives it the same size as the bitmap it draws into below.
        view.layout(0, 0, 400, 400);
        view.setBrushColor(Color.RED);
        view.setBrushSize(4);
        stroke(view, 20, 100, 380, 100);
        view.setBrushColor(Color.BLUE);
        view.setBrushSize(40);
        stroke(view, 20, 300, 380, 300);
        view.setEraserMode();
        stroke(view, 200, 20, 200, 380);

        Bitmap drawn = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        // The white fill stands for whatever lies under the drawing, which the eraser must
        // uncover.
        drawn.eraseColor(Color.WHITE);
        view.draw(new Canvas(drawn));
        assertEquals(Color.RED, drawn.getPixel(100, 100));
        // 10 px below the size-4 red line lies outside it, so the point stays white.
        assertEquals(Color.WHITE, drawn.getPixel(100, 110));
        assertEquals(Color.BLUE, drawn.getPixel(100, 315));
        // The eraser clears the strokes, down to what lies under the drawing.
        assertEquals(Color.WHITE, drawn.getPixel(200, 100));
        assertEquals(Color.WHITE, drawn.getPixel(200, 300));
        // (300, 300) is off the eraser's line at x 200, so the blue stroke still shows there.
        assertNotEquals(Color.WHITE, drawn.getPixel(300, 300));
    }
}
