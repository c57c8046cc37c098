package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drags the sticker image it is set on, and its three handles with it, by the finger's movement.
 * All four views must sit in a FrameLayout, where their margins place them.
 */
public class StickerDragListener implements View.OnTouchListener {

    private final View[] handles;
    private float lastRawX;
    private float lastRawY;

    public StickerDragListener(View bottomRightHandle, View topRightHandle, View topLeftHandle) {
        handles = new View[]{bottomRightHandle, topRightHandle, topLeftHandle};
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - lastRawX);
                int dy = (int) (event.getRawY() - lastRawY);
                // Only the whole pixels moved are used up, so slow drags still add up.
                lastRawX += dx;
                lastRawY += dy;
                move(view, dx, dy);
                for (View handle : handles) {
                    move(handle, dx, dy);
                }
                return true;
            default:
                return true;
        }
    }

    private static void move(View view, int dx, int dy) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
        params.leftMargin += dx;
        params.topMargin += dy;
        view.setLayoutParams(params);
    }
}
