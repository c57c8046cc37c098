/*
 * Robolectric test of TouchUiUtils.ElevationTouchUiUtil on a RecyclerView with three children at
 * elevations 1, 2 and 4. Drawing the dragged child while active raises its elevation above its
 * siblings and moves it by the drag offset. clearView puts back its elevation and translation.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TouchUiUtilsTest {

    @Test
    public void aDraggedItemRisesAboveItsSiblingsAndSettlesBack() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        View dragged = new View(list.getContext());
        View low = new View(list.getContext());
        View high = new View(list.getContext());
        ViewCompat.setElevation(dragged, 1f);
        ViewCompat.setElevation(low, 2f);
        ViewCompat.setElevation(high, 4f);
        list.addView(dragged);
        list.addView(low);
        list.addView(high);

        TouchUiUtils.ElevationTouchUiUtil ui = new TouchUiUtils.ElevationTouchUiUtil();
        // The highest sibling is at 4, so the dragged view rises to 4 + 1 = 5 and is moved by dX =
        // 30.
        ui.onDraw(new Canvas(), list, dragged, 30f, 0f, 2, true);
        assertEquals(5f, ViewCompat.getElevation(dragged), 0f);
        assertEquals(30f, dragged.getTranslationX(), 0f);
        ui.onDraw(new Canvas(), list, dragged, 60f, 0f, 2, true);
        // A second draw keeps 5 rather than 6, so the raise is not stacked on the already raised
        // value.
        assertEquals(5f, ViewCompat.getElevation(dragged), 0f);

        ui.clearView(dragged);
        // Clearing restores the elevation of 1 the view had before the drag and zeroes its
        // translation.
        assertEquals(1f, ViewCompat.getElevation(dragged), 0f);
        assertEquals(0f, dragged.getTranslationX(), 0f);
    }
}
