/*
 * Adds transform state to a named item, starting at the identity: uniform and per-axis scales of
 * 1, no rotation or translation, and not flipped.
 */
package unnamed;

public abstract class  TransformableBase extends NamedBase {

    protected float scale;
    protected float rotation;
    protected float translateX;
    protected float translateY;
    protected boolean flipped;
    protected float scaleX;
    protected float scaleY;

    public TransformableBase(String name) {
        super(name);

        scale = 1.0f;
        rotation = 0.0f;
        translateX  = 0.0f;
        translateY = 0.0f;
        flipped = false;
        scaleX = 1.0f;
        scaleY = 1.0f;
    }
}
