/*
 * Pairs an image resource id with a label and inherits identity transform state from
 * TransformableBase.
 */
package unnamed;

public class Sticker extends TransformableBase {

    private String label;
    private int resId;
    private int index = 0;
    private long durationMillis = 600;

    public Sticker(int id, String title) {
        super(title);
        label = title;
        resId = id;
    }

    public int getResId() {
        return resId;
    }

}
