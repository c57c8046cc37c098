/*
 * Supplies two ItemTouchUIUtil implementations for a RecyclerView touch helper. DefaultTouchUiUtil
 * makes the view follow a drag or swipe by setting its translation to the offsets given in onDraw,
 * and zeroes the translation in clearView. ElevationTouchUiUtil extends it: on the first active
 * onDraw it saves the view's elevation in a view tag and raises the view just above every other
 * child, and clearView restores the saved value and clears the tag before the translation reset.
 */
package unnamed;

import android.graphics.Canvas;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchUIUtil;
import android.view.View;

public class TouchUiUtils {
    /**
     * Lifts the active item above its siblings by raising its elevation while it is
     * dragged or swiped, and restores the previous elevation when the view is cleared.
     */
    public static class ElevationTouchUiUtil extends DefaultTouchUiUtil {

        /**
         * Skips the moving view itself so its own raised elevation is never counted, and returns 0
         * when there are no other children; siblings at 2 and 4 give 4, so onDraw sets the item to
         * 5.
         */
        private float getMaxElevation(RecyclerView recyclerView, View itemView) {
            final int childCount = recyclerView.getChildCount();
            float max = 0f;
            for (int i = 0; i < childCount; i++) {
                final View child = recyclerView.getChildAt(i);
                if (child == itemView) {
                    continue;
                }
                final float elevation = ViewCompat.getElevation(child);
                if (elevation > max) {
                    max = elevation;
                }
            }
            return max;
        }

        @Override
        public void clearView(View view) {
            final Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
            // instanceof already excludes null, so only a saved Float is restored; the tag is
            // cleared either way so the next drag saves afresh.
            if (tag != null && tag instanceof Float) {
                ViewCompat.setElevation(view, (Float) tag);
            }
            view.setTag(R.id.item_touch_helper_previous_elevation, null);
            super.clearView(view);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (isCurrentlyActive) {
                Object originalElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
                // The tag doubles as a flag: once set, later frames of the same drag skip this
                // block, so the saved original is not overwritten with the already-raised
                // elevation.
                if (originalElevation == null) {
                    originalElevation = ViewCompat.getElevation(view);
                    final float newElevation = 1f + getMaxElevation(recyclerView, view);
                    ViewCompat.setElevation(view, newElevation);
                    view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
                }
            }
            // Translation still comes from the parent on every frame, whether or not the item is
            // active.
            super.onDraw(c, recyclerView, view, dX, dY, actionState, isCurrentlyActive);
        }
    }


    /**
     * Moves the item view by translation while it is dragged or swiped and resets the
     * translation when the view is cleared.
     */
    public static class DefaultTouchUiUtil implements ItemTouchUIUtil {


        public DefaultTouchUiUtil() {
        }

        /**
         * Selection needs no visual change here; all movement is applied in onDraw.
         */
        @Override
        public void onSelected(View view) {

        }

        @Override
        public void clearView(View view) {
            view.setTranslationX(0f);
            view.setTranslationY(0f);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView recyclerView, View view,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {
            view.setTranslationX(dX);
            view.setTranslationY(dY);
        }

        @Override
        public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                float dX, float dY, int actionState, boolean isCurrentlyActive) {

        }
    }
}
