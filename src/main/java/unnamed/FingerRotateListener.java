/*
 * Turns drags on a corner handle into combined scaling and rotation of a target view inside a
 * FrameLayout. ACTION_DOWN records the target's size, margins and rotation, the three handles'
 * margins, and the target's center. Each later ACTION_MOVE compares the current touch with that
 * first touch, both measured from the center, so scale and angle are relative to the down state
 * and are not accumulated. It then rewrites the target's params and rotation, moves the dragged
 * handle to the rotated bottom-right corner, and moves the two top handles to the target's top
 * corners. The handle's grandparent must be a Rise_FingerView.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.invitation.Rise_FingerView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class FingerRotateListener implements View.OnTouchListener {

    int startWidth;
    int startHeight;
    int startLeft;
    int startTop;
    int startRotation;
    int startHandleLeft;
    int startHandleTop;
    int startRightLeft;
    int startRightTop;
    int startLeftLeft;
    int startLeftTop;
    int handleWidth;
    int handleHeight;
    /**
     * -1 means no raw position has been recorded yet; ACTION_DOWN overwrites it at the start of
     * each gesture.
     */
    float lastRawX = -1;
    float lastRawY = -1;
    /**
     * Angle from the previous move, from 0 to 360 degrees; it is used only to pick 0 or 180 when
     * acos yields NaN.
     */
    double rotationAngle;
    private View targetView;
    private FrameLayout.LayoutParams handleParams;
    private FrameLayout.LayoutParams viewParams;
    private FrameLayout.LayoutParams leftParams;
    private FrameLayout.LayoutParams rightParams;

    /**
     * 旋转や伸縮の中心
     */
    private Point center;
    /**
     * 最初のタッチの位置
     */
    private Point lastTouch;

    public FingerRotateListener(View targetView) {
        this.targetView = targetView;
    }

    private float distance(Point p1, Point p2) {
        // Rounds down to two decimals: for (0,0) and (1,1), the root 1.41421 becomes 141
        // hundredths, which is 1.41.
        return ((int) (Math.sqrt((float) ((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y))) * 100)) / 100f;
    }

    /**
     * @param center 中心点
     * @param p1     動かす点
     * @param angle  回す角度
     * @return 動いた後の点
     */
    private Point rotatePoint(Point center, Point p1, float angle) {
        // Converts degrees to radians, recovers the point's angle around the center from its
        // horizontal offset over the radius, adds the rotation, and projects back out at the same
        // radius.
        float r = distance(center, p1);
        double alpha = (angle * 3.14159265359) / 180;
        return new Point(
                (int) (center.x + r * Math.cos(Math.acos((p1.x - center.x) / r) + alpha)),
                (int) (center.y + r * (Math.sin(alpha + Math.acos((p1.x - center.x) / r))))
        );
    }

    private Point toMarginPoint(FrameLayout.LayoutParams lp, MotionEvent me) {
        // Adds the handle's margins to the event's view-local position to give a point in parent
        // coordinates; a touch at (10, 5) on a handle at margins (200, 300) yields (210, 305).
        return new Point(lp.leftMargin + (int) me.getX(), lp.topMargin + (int) me.getY());
    }

    private void updateCenter() {
        center = new Point(targetView.getLeft() + targetView.getWidth() / 2, targetView.getTop() + targetView.getHeight() / 2);
    }

    @Override
    public boolean onTouch(View v, MotionEvent me) {
        boolean motion;
        switch (me.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                handleParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                viewParams = (FrameLayout.LayoutParams) targetView.getLayoutParams();
                rightParams = (FrameLayout.LayoutParams) ((Rise_FingerView) v.getParent().getParent()).topRightHandle.getLayoutParams();
                leftParams = (FrameLayout.LayoutParams) ((Rise_FingerView) v.getParent().getParent()).topLeftHandle.getLayoutParams();

                lastTouch = toMarginPoint(handleParams, me);
                startWidth = viewParams.width;
                startHeight = viewParams.height;
                startLeft = viewParams.leftMargin;
                startTop = viewParams.topMargin;
                startRotation = (int) targetView.getRotation();

                startHandleLeft = handleParams.leftMargin;
                startHandleTop = handleParams.topMargin;
                startRightLeft = rightParams.leftMargin;
                startRightTop = rightParams.topMargin;
                startLeftLeft = leftParams.leftMargin;
                startLeftTop = leftParams.topMargin;
                handleWidth = handleParams.width;
                handleHeight = handleParams.height;

                lastRawX = me.getRawX();
                lastRawY = me.getRawY();

                updateCenter();
                motion = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float currentRawX = me.getRawX();
                float currentRawY = me.getRawY();

                // 移動量が小さい場合は無視する
                if (lastRawX != -1f && !(Math.abs(currentRawX - lastRawX) >= 5) && !(Math.abs(currentRawY - lastRawY) >= 5)) {
                    return false;
                }
                lastRawX = currentRawX;
                lastRawY = currentRawY;

                Point center = this.center;
                Point lastTouch = this.lastTouch;
                Point currentTouch = toMarginPoint(handleParams, me);

                // 伸縮処理
                // 最初のタッチと中心との距離
                float d1 = distance(center, lastTouch);
                // 今回のタッチと中心との距離
                float d2 = distance(center, currentTouch);

                // 比率
                float scale = d2 / d1;

                // Example: if the first touch was 100 px from the center and the current one is
                // 150 px, scale is 1.5. A 200 px wide view becomes 300 px, and its left margin
                // shifts 50 px left so the center stays put.
                int newWidth = (int) (startWidth * scale);
                int newHeight = (int) (startHeight * scale);

                viewParams.leftMargin = startLeft - (newWidth - startWidth) / 2;
                viewParams.topMargin = startTop - (newHeight - startHeight) / 2;
                viewParams.width = newWidth;
                viewParams.height = newHeight;
                targetView.setLayoutParams(viewParams);

                // 回転角度を算出
                // Ax = (p1.x - center.x)
                // Ay = (p1.y - center.y)
                // Bx = (p2.x - center.x)
                // By = (p2.y - center.y)

                // cosθ = (Ax*Bx + Ay*By) / (|A|*|B|)
                double cosTheta = ((lastTouch.x - center.x) * (currentTouch.x - center.x) + (lastTouch.y - center.y) * (currentTouch.y - center.y)) / (d1 * d2);
                // θ クロスをとるとラジアンが取れる、degree変換
                double angle = (Math.acos(cosTheta) * 180) / 3.14159265359;

                // Y座標は画面向きに合わせて扱い方に癖があるので、クロス結果による判定は違う
                if (Double.isNaN(angle)) {
                    // NaN の可能性があるので、前回の値から推定。
                    if (rotationAngle < 90 || rotationAngle > 270) {
                        angle = 0;
                    } else {
                        angle = 180;
                    }
                } else {
                    // The sign of the cross product of the first and current offsets gives the
                    // direction. When it is negative the angle is mirrored, so a 30 degree turn
                    // that way becomes 330, which setRotation treats the same as -30.
                    if ((currentTouch.y - center.y) * (lastTouch.x - center.x)
                            < (lastTouch.y - center.y) * (currentTouch.x - center.x)) {
                        // 外積による関係のチェックを行う
                        angle = 360 - angle;
                    }
                }
                rotationAngle = angle;

                // 回転角の設定
                float newRotation = ((float) (startRotation + angle)) % 360;
                // startRotation was cut to an int on ACTION_DOWN; the modulo keeps the sum below
                // 360, so 350 plus 30 gives 20.
                targetView.setRotation(newRotation);

                // 回転ハンドルを、右下の角を回転させた位置へ移動
                Point newBottomRight = rotatePoint(center, new Point(targetView.getLeft() + targetView.getWidth(), targetView.getTop() + targetView.getHeight()), newRotation);
                // Subtracting half the handle's size centers the handle on the rotated corner.
                handleParams.leftMargin = newBottomRight.x - handleWidth / 2;
                handleParams.topMargin = newBottomRight.y - handleHeight / 2;

                // 右上のハンドルを伸縮結果で移動
                rightParams.leftMargin = targetView.getRight();
                rightParams.topMargin = targetView.getTop();

                // 左上のハンドルを伸縮結果で移動
                leftParams.leftMargin = targetView.getLeft();
                leftParams.topMargin = targetView.getTop();
                v.setLayoutParams(handleParams);
                ((Rise_FingerView) v.getParent().getParent()).topRightHandle.setLayoutParams(rightParams);
                ((Rise_FingerView) v.getParent().getParent()).topLeftHandle.setLayoutParams(leftParams);

                motion = false;
                break;
            default:
                motion = false;
                break;
        }
        // Every path returns false, so the event is not consumed here and the view's own touch
        // handling still runs.
        return motion;
    }

}
