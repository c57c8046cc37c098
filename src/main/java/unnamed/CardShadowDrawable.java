/*
 * Draws a rounded rectangle filled with a state-dependent color, with a soft shadow around it that
 * is shifted downward. Geometry is rebuilt lazily: size, radius, bounds and state changes set
 * dirty, and draw then recomputes contentBounds, the corner path and both gradients before
 * painting. Each corner's shadow is one quarter-ring path with a radial gradient, reused by
 * rotating the canvas, and linear-gradient strips join the corners along the edges. The fill is
 * handed to the static drawer, which has to be assigned before the first draw. getPadding and the
 * min size methods reserve room for the shadow, 1.5 times as much vertically as horizontally.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class CardShadowDrawable extends Drawable
{

    /**
     * Shared by every instance; draw calls it directly, so it must be set before any instance
     * draws.
     */
    static CardShadowDrawable.CornerDrawer drawer;
    /**
     * cos 45 degrees is about 0.707, so (1 - cos45) * radius is the gap between a rounded corner's
     * arc and the square corner it replaces.
     */
    private static final double cos45 = Math.cos(Math.toRadians(45.0D));
    private final RectF contentBounds;
    private final int shadowEndColor;
    private final int shadowStartColor;
    private float cornerRadius;
    private Paint backgroundPaint;
    private Paint cornerShadowPaint;
    private Path cornerPath;
    private ColorStateList tintColors;
    private boolean clampedShadow = false;
    private boolean dirty = true;
    private Paint edgeShadowPaint;
    private float rawShadowSize;
    /**
     * Width of the shadow band around each corner arc: 1.5 times rawShadowSize plus insetShadow,
     * rounded to a whole number.
     */
    private float shadowEdgeSize;
    private float maxShadowSize;
    private final int insetShadow;
    private boolean addPaddingForCorners = true;

    /**
     * The radius is rounded to the nearest whole number, and both shadow sizes go through
     * setShadowAndMaxShadowSize, so they are checked and made even. edgeShadowPaint copies the
     * fill style and flags from cornerShadowPaint but has anti-aliasing turned off.
     */
    CardShadowDrawable(Resources resources, ColorStateList backgroundColor, float radius, float shadowSize, float maxSize) {
        this.shadowStartColor = resources.getColor(R.color.cardview_shadow_start_color);
        this.shadowEndColor = resources.getColor(R.color.cardview_shadow_end_color);
        this.insetShadow = resources.getDimensionPixelSize(R.dimen.cardview_compat_inset_shadow);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.setBackground(backgroundColor);
        this.cornerShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        this.cornerShadowPaint.setStyle(Paint.Style.FILL);
        this.cornerRadius = (int)(radius + 0.5F);
        this.contentBounds = new RectF();
        this.edgeShadowPaint = new Paint(this.cornerShadowPaint);
        this.edgeShadowPaint.setAntiAlias(false);
        this.setShadowAndMaxShadowSize(shadowSize, maxSize);
    }

    /**
     * Vertical padding is 1.5 times the max shadow, plus the corner gap when enabled; max 8 and
     * radius 10 give 12 + 0.293 * 10 ≈ 14.93, which getPadding rounds up to 15.
     */
    public static float calculateVerticalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners?(float)(maxShadowSize * 1.5F + (1.0D - cos45) * cornerRadius):maxShadowSize * 1.5F;
    }

    /**
     * Rounds to the nearest integer, then lowers an odd result by one: 5.4 → 5 → 4, 6.6 → 7 → 6,
     * 3.0 → 3 → 2. Callers only pass values already checked to be non-negative.
     */
    private int toEvenInt(float value) {
        int rounded = (int)(value + 0.5F);
        return rounded % 2 == 1?rounded - 1:rounded;
    }

    /**
     * Builds one corner's shadow with the arc center at the origin: the ring between cornerRadius
     * and cornerRadius + shadowEdgeSize over the top-left quarter. drawShadow reuses this one path
     * for all four corners by rotating the canvas.
     */
    private void buildShadowCorners() {
        RectF innerBounds = new RectF(-this.cornerRadius, -this.cornerRadius, this.cornerRadius, this.cornerRadius);
        RectF outerBounds = new RectF(innerBounds);
        outerBounds.inset(-this.shadowEdgeSize, -this.shadowEdgeSize);
        if(this.cornerPath == null) {
            this.cornerPath = new Path();
        } else {
            this.cornerPath.reset();
        }

        this.cornerPath.setFillType(Path.FillType.EVEN_ODD);
        this.cornerPath.moveTo(-this.cornerRadius, 0.0F);
        this.cornerPath.rLineTo(-this.shadowEdgeSize, 0.0F);
        this.cornerPath.arcTo(outerBounds, 180.0F, 90.0F, false);
        this.cornerPath.arcTo(innerBounds, 270.0F, -90.0F, false);
        this.cornerPath.close();
        // startRatio is where the inner arc lies along the radial gradient, so the color stays
        // shadowStartColor inside the corner and fades to shadowEndColor across the band; radius
        // 10 and edge 14 give 10 / 24 ≈ 0.417.
        float startRatio = this.cornerRadius / (this.cornerRadius + this.shadowEdgeSize);
        this.cornerShadowPaint.setShader(new RadialGradient(0.0F, 0.0F, this.cornerRadius + this.shadowEdgeSize, new int[]{this.shadowStartColor, this.shadowStartColor, this.shadowEndColor}, new float[]{0.0F, startRatio, 1.0F}, Shader.TileMode.CLAMP));
        // The strip gradient runs from y = -radius + edge to y = -radius - edge with its midpoint
        // at y = -radius, the card's outer line, so the color holds until that line and then fades
        // outward; the same shader serves every side because each side is drawn in a rotated
        // frame.
        this.edgeShadowPaint.setShader(new LinearGradient(0.0F, -this.cornerRadius + this.shadowEdgeSize, 0.0F, -this.cornerRadius - this.shadowEdgeSize, new int[]{this.shadowStartColor, this.shadowStartColor, this.shadowEndColor}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
        this.edgeShadowPaint.setAntiAlias(false);
    }

    /**
     * Rejects negative values, makes both sizes even, caps the shadow at the max, and marks dirty
     * and invalidates only when a stored value changes. For example (9, 6) becomes 8 and 6, and
     * the shadow is then capped to 6.
     */
    private void setShadowAndMaxShadowSize(float shadowSize, float maxSize) {
        if(shadowSize < 0.0F) {
            throw new IllegalArgumentException("Invalid shadow size " + shadowSize + ". Must be >= 0");
        } else if(maxSize < 0.0F) {
            throw new IllegalArgumentException("Invalid max shadow size " + maxSize + ". Must be >= 0");
        } else {
            shadowSize = this.toEvenInt(shadowSize);
            maxSize = this.toEvenInt(maxSize);
            if(shadowSize > maxSize) {
                if(!this.clampedShadow) {
                    this.clampedShadow = true;
                }

                shadowSize = maxSize;
            }

            if(this.rawShadowSize != shadowSize || this.maxShadowSize != maxSize) {
                this.rawShadowSize = shadowSize;
                this.maxShadowSize = maxSize;
                // Shadow 6 with insetShadow 2 gives (int)(9 + 2 + 0.5) = 11.
                this.shadowEdgeSize = (int)(shadowSize * 1.5F + this.insetShadow + 0.5F);
                this.dirty = true;
                this.invalidateSelf();
            }
        }
    }

    /**
     * Each corner gets its own save, translate and rotate frame, with inset moving the origin to
     * that corner's arc center, so the top-left path and edge shader fit every side. A side's
     * strip is skipped when the content leaves no positive straight length between its two
     * corners.
     */
    private void drawShadow(Canvas canvas) {
        float edgeShadowTop = -this.cornerRadius - this.shadowEdgeSize;
        float inset = this.cornerRadius + this.insetShadow + this.rawShadowSize / 2.0F;
        float horizontalEdgeLength = this.contentBounds.width() - 2.0F * inset;
        float verticalEdgeLength = this.contentBounds.height() - 2.0F * inset;
        boolean drawHorizontalEdges = horizontalEdgeLength > 0.0F;
        boolean drawVerticalEdges = verticalEdgeLength > 0.0F;
        // restoreToCount with the saved count undoes this frame's translate and rotate before the
        // next corner.
        int saved = canvas.save();
        canvas.translate(this.contentBounds.left + inset, this.contentBounds.top + inset);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if(drawHorizontalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.contentBounds.width() - 2.0F * inset, -this.cornerRadius, this.edgeShadowPaint);
        }

        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.contentBounds.right - inset, this.contentBounds.bottom - inset);
        canvas.rotate(180.0F);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if(drawHorizontalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.contentBounds.width() - 2.0F * inset, -this.cornerRadius + this.shadowEdgeSize, this.edgeShadowPaint);
        }

        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.contentBounds.left + inset, this.contentBounds.bottom - inset);
        canvas.rotate(270.0F);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if(drawVerticalEdges) {
            // In the 270 and 90 degree frames the strip runs along the canvas's vertical axis, so
            // its length comes from the height rather than the width.
            canvas.drawRect(0.0F, edgeShadowTop, this.contentBounds.height() - 2.0F * inset, -this.cornerRadius, this.edgeShadowPaint);
        }

        canvas.restoreToCount(saved);
        saved = canvas.save();
        canvas.translate(this.contentBounds.right - inset, this.contentBounds.top + inset);
        canvas.rotate(90.0F);
        canvas.drawPath(this.cornerPath, this.cornerShadowPaint);
        if(drawVerticalEdges) {
            canvas.drawRect(0.0F, edgeShadowTop, this.contentBounds.height() - 2.0F * inset, -this.cornerRadius, this.edgeShadowPaint);
        }

        canvas.restoreToCount(saved);
    }

    public static float calculateHorizontalPadding(float maxShadowSize, float cornerRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners?(float)(maxShadowSize + (1.0D - cos45) * cornerRadius):maxShadowSize;
    }

    float getCornerRadius() {
        return this.cornerRadius;
    }

    /**
     * A null list becomes fully transparent. After this, tintColors is never null.
     */
    private void setBackground(ColorStateList colors) {
        if(colors == null) {
            colors = ColorStateList.valueOf(Color.TRANSPARENT);
        }

        this.tintColors = colors;
        this.backgroundPaint.setColor(this.tintColors.getColorForState(this.getState(), this.tintColors.getDefaultColor()));
    }

    ColorStateList getColor() {
        return this.tintColors;
    }

    /**
     * The shadow is drawn moved down by half the shadow size, then the canvas is moved back so the
     * fill lands on contentBounds; drawing the fill last keeps it on top of the shadow.
     */
    @Override
    public void draw(Canvas canvas) {
        if(this.dirty) {
            this.updateBounds(this.getBounds());
            this.dirty = false;
        }

        canvas.translate(0.0F, this.rawShadowSize / 2.0F);
        this.drawShadow(canvas);
        canvas.translate(0.0F, -this.rawShadowSize / 2.0F);
        drawer.drawRoundRect(canvas, this.contentBounds, this.cornerRadius, this.backgroundPaint);
    }

    /**
     * Rounds to the nearest whole number and rebuilds geometry only when the rounded value
     * actually changes.
     */
    void setCornerRadius(float radius) {
        if(radius < 0.0F) {
            throw new IllegalArgumentException("Invalid radius " + radius + ". Must be >= 0");
        } else {
            radius = (int)(radius + 0.5F);
            if(this.cornerRadius != radius) {
                this.cornerRadius = radius;
                this.dirty = true;
                this.invalidateSelf();
            }
        }
    }

    /**
     * Both paddings are rounded up, so the reserved space is at least the computed shadow room.
     */
    @Override
    public boolean getPadding(Rect padding) {
        int vertical = (int)Math.ceil(calculateVerticalPadding(this.maxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        int horizontal = (int)Math.ceil(calculateHorizontalPadding(this.maxShadowSize, this.cornerRadius, this.addPaddingForCorners));
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    @Override
    public boolean isStateful() {
        // Reports stateful when the color list varies by state, so the framework calls
        // onStateChange for this drawable.
        return this.tintColors != null && this.tintColors.isStateful() || super.isStateful();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.dirty = true;
    }

    void setColor(ColorStateList colors) {
        this.setBackground(colors);
        this.invalidateSelf();
    }

    void getMaxShadowAndCornerPadding(Rect padding) {
        this.getPadding(padding);
    }

    /**
     * Returns true only when the resolved color differs from the current one, which tells the
     * framework a redraw is needed.
     */
    @Override
    protected boolean onStateChange(int[] state) {
        int color = this.tintColors.getColorForState(state, this.tintColors.getDefaultColor());
        if(this.backgroundPaint.getColor() == color) {
            return false;
        } else {
            this.backgroundPaint.setColor(color);
            this.dirty = true;
            this.invalidateSelf();
            return true;
        }
    }

    /**
     * Only padding depends on this flag, so dirty is left as it is.
     */
    void setAddPaddingForCorners(boolean addPadding) {
        this.addPaddingForCorners = addPadding;
        this.invalidateSelf();
    }

    float getShadowSize() {
        return this.rawShadowSize;
    }

    void setShadowSize(float size) {
        this.setShadowAndMaxShadowSize(size, this.maxShadowSize);
    }

    /**
     * Alpha reaches the fill and both shadow paints, while setColorFilter below reaches only the
     * fill.
     */
    @Override
    public void setAlpha(int alpha) {
        this.backgroundPaint.setAlpha(alpha);
        this.cornerShadowPaint.setAlpha(alpha);
        this.edgeShadowPaint.setAlpha(alpha);
    }

    float getMaxShadowSize() {
        return this.maxShadowSize;
    }

    void setMaxShadowSize(float size) {
        this.setShadowAndMaxShadowSize(this.rawShadowSize, size);
    }

    /**
     * Width holds two corner insets plus shadow on both sides; max 6, radius 10, inset 2 give
     * max(6, 15) * 2 = 30 plus (6 + 2) * 2 = 16, so 46.
     */
    float getMinWidth() {
        float content = Math.max(this.maxShadowSize, this.cornerRadius + this.insetShadow + this.maxShadowSize / 2.0F) * 2.0F;
        float shadow = (this.maxShadowSize + this.insetShadow) * 2.0F;
        return content + shadow;
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        this.backgroundPaint.setColorFilter(filter);
    }

    /**
     * Same sum with the vertical factor 1.5; max 6, radius 10, inset 2 give max(6, 16.5) * 2 = 33
     * plus (9 + 2) * 2 = 22, so 55.
     */
    float getMinHeight() {
        float content = Math.max(this.maxShadowSize, this.cornerRadius + this.insetShadow + this.maxShadowSize * 1.5F / 2.0F) * 2.0F;
        float shadow = (this.maxShadowSize * 1.5F + this.insetShadow) * 2.0F;
        return content + shadow;
    }

    /**
     * Shrinks the bounds by maxShadowSize at the sides and 1.5 times it at top and bottom,
     * matching the padding base; the corner path depends on radius and edge size, so it is rebuilt
     * here too.
     */
    private void updateBounds(Rect bounds) {
        float verticalOffset = this.maxShadowSize * 1.5F;
        this.contentBounds.set(bounds.left + this.maxShadowSize, bounds.top + verticalOffset, bounds.right - this.maxShadowSize, bounds.bottom - verticalOffset);
        this.buildShadowCorners();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Lets the fill be drawn by outside code; draw passes the current contentBounds, cornerRadius
     * and backgroundPaint.
     */
    interface CornerDrawer{
        void drawRoundRect(Canvas canvas, RectF bounds, float cornerRadius, Paint paint);
    }
}
