/*
 * Keeps a Context through BaseContextHolder, a Listener, and start and end points allocated once
 * per instance; the static scratch point is one object shared by every instance. Listener declares
 * no methods, and NoOpListener is an empty implementation of it.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;

public class TouchHandler extends BaseContextHolder {

    private final Listener listener;
    private static final PointF scratchPoint = new PointF();
    private PointF startPoint;
    private PointF endPoint;

    public TouchHandler(Context context, Listener listener) {
        super(context);
        startPoint = new PointF();
        endPoint = new PointF();
        this.listener = listener;
    }

    public interface Listener {
    }

    public static class NoOpListener implements Listener {
    }
}
