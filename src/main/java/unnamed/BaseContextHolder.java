/*
 * Abstract base that keeps a Context, fixed at construction, for subclasses.
 */
package unnamed;

import android.content.Context;

public abstract class BaseContextHolder {

    protected final Context context;

    public BaseContextHolder(Context context) {
        this.context = context;
    }

}
