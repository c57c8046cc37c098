/*
 * Robolectric tests of the sticker flow. The editor's stickers button starts StActivity. Its
 * category list fills a grid where taps toggle a checkmark, and its done button returns RESULT_OK
 * with the picks left in the static StickerStore.stickers list. Handing that result back to the
 * editor adds each stored sticker to canvasLayout as an EditableView and empties the store. The
 * helpers drive views by hand, so relayout must follow every click that changes the grid before
 * getChildAt or a checkmark is read.
 */
package com.app.invitation.weddingcardmaker.wedding.invitationcard.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.app.invitation.weddingcardmaker.R;
import com.app.invitation.weddingcardmaker.st.StActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.EditableView;
import unnamed.ResourceIds;
import unnamed.Sticker;
import unnamed.StickerStore;

@RunWith(RobolectricTestRunner.class)
public class StickersTest {

    @Before
    public void newProcess() {
        // StickerStore.stickers is static and outlives a single test, so it is reset here.
        // Otherwise picks left by one test would reach the next.
        StickerStore.stickers = null;
    }

    /**
     * Measures with EXACTLY at the view's current size and lays it out at its current bounds. A
     * grid whose adapter or item state just changed then rebuilds its child views before
     * getChildAt reads them.
     */
    private static void relayout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Clicks a category row, then lays out the grid so that category's cells exist, then taps one
     * cell and lays out again so its checkmark shows.
     */
    private static void pick(StActivity picker, int category, int position) {
        ListView categories = picker.findViewById(R.id.stickerList);
        GridView grid = picker.findViewById(R.id.stickerGrid);
        // Position and id are both given the category index. getChildAt(category) relies on the
        // list showing its rows from the first one.
        categories.performItemClick(categories.getChildAt(category), category, category);
        relayout(grid);
        grid.performItemClick(grid.getChildAt(position), position, position);
        relayout(grid);
    }

    /**
     * Child index equals adapter position only while the grid shows its first cell at the top. The
     * result is only current after a relayout.
     */
    private static boolean checked(StActivity picker, int position) {
        GridView grid = picker.findViewById(R.id.stickerGrid);
        return grid.getChildAt(position).findViewById(R.id.checkmark).getVisibility() == View.VISIBLE;
    }

    /**
     * Keeps only EditableView children, in child order, so other views on the canvas are not
     * counted.
     */
    private static List<EditableView> stickersOn(Rise_CardActivity editor) {
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        List<EditableView> stickers = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof EditableView) {
                stickers.add((EditableView) canvas.getChildAt(i));
            }
        }
        return stickers;
    }

    /**
     * A down, a single move carrying the whole travel, and an up. All share one down time and are
     * 20 ms apart.
     */
    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, toX, toY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    @Test
    public void pickedStickersFromTwoSetsLandOnTheCard() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        editor.findViewById(R.id.stickers).performClick();
        Intent opened = shadowOf(editor).getNextStartedActivity();
        assertEquals(StActivity.class.getName(), opened.getComponent().getClassName());
        StActivity picker = Robolectric.buildActivity(StActivity.class, opened).setup().get();
        // There is one category row per entry of ResourceIds.idTables.
        assertEquals(ResourceIds.idTables.length, ((ListView) picker.findViewById(R.id.stickerList)).getAdapter().getCount());

        pick(picker, 2, 0);
        // Category row 2 fills the grid with the groupOneIds items. Row 3 is picked next from
        // groupTwoIds.
        assertEquals(ResourceIds.groupOneIds.length, ((GridView) picker.findViewById(R.id.stickerGrid)).getAdapter().getCount());
        assertTrue(checked(picker, 0));
        pick(picker, 3, 4);
        picker.findViewById(R.id.done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The second pick sits at index 1, so the store keeps the order of the picks.
        assertEquals(ResourceIds.groupTwoIds[4], StickerStore.stickers.get(1).getResId());

        // No data intent is passed. The editor gets the stickers from StickerStore, not from the
        // result.
        shadowOf(editor).receiveResult(opened, Activity.RESULT_OK, null);
        assertEquals(2, stickersOn(editor).size());
        assertTrue(StickerStore.stickers.isEmpty());
    }

    @Test
    public void aSecondTapUnpicksTheSticker() throws Exception {
        StActivity picker = Robolectric.buildActivity(StActivity.class).setup().get();
        pick(picker, 4, 2);
        assertTrue(checked(picker, 2));
        GridView grid = picker.findViewById(R.id.stickerGrid);
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        relayout(grid);
        assertFalse(checked(picker, 2));
        picker.findViewById(R.id.done).performClick();
        // The list is expected to be empty, not null, so done stores a list even when nothing is
        // picked.
        assertTrue(StickerStore.stickers.isEmpty());
    }

    @Test
    public void stickersMoveTakeTouchesOnlyOnThemselvesAndDeleteByTheirHandle() throws Exception {
        Rise_CardActivity editor = CardEditorTest.openEditor();
        editor.findViewById(R.id.stickers).performClick();
        // The store is filled directly rather than through the picker; only the request intent
        // from the click is reused.
        StickerStore.getInstance().addStickers(new ArrayList<>(Arrays.asList(
                new Sticker(ResourceIds.groupOneIds[0], "a"), new Sticker(ResourceIds.groupTwoIds[0], "b"))));
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK, null);
        // Runs work posted to the main looper, then lays out the canvas so the stickers have sizes
        // and positions for the touches below.
        ShadowLooper.idleMainLooper();
        ViewGroup canvas = editor.findViewById(R.id.canvasLayout);
        relayout(canvas);
        List<EditableView> stickers = stickersOn(editor);
        EditableView first = stickers.get(0), second = stickers.get(1);

        // Both start in the middle; the second is on top and in edit. A touch far from them goes below.
        long now = SystemClock.uptimeMillis();
        assertFalse(second.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0)));

        // A drag on the sticker moves it: its delete handle follows it.
        float cx = canvas.getWidth() / 2f, cy = canvas.getHeight() / 2f;
        drag(canvas, cx, cy, cx + 100, cy + 50);
        // The drag starts on the topmost sticker, which is then read as the canvas's last child
        // rather than assumed to be a given one.
        EditableView moved = (EditableView) canvas.getChildAt(canvas.getChildCount() - 1);
        assertTrue(moved.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx + 100, cy + 50, 0)));
        // Ends the gesture begun by the consumed down, so it does not stay open for the next drag.
        moved.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cx + 100, cy + 50, 0));
        EditableView other = moved == first ? second : first;

        // The other one, still in the middle, is picked by a touch there, then deleted by its handle.
        drag(canvas, cx, cy, cx, cy);
        // The test expects the delete handle of a sticker still in the middle at 60 px up and to
        // the left of the canvas centre.
        float handleX = cx - 60, handleY = cy - 60;
        drag(canvas, handleX, handleY, handleX, handleY);
        assertEquals(1, stickersOn(editor).size());
        // Only the dragged sticker remains. The other was removed by its handle, not just hidden.
        assertEquals(moved, stickersOn(editor).get(0));
        assertFalse(stickersOn(editor).contains(other));
    }
}
