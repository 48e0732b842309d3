/*
 * Draws a filled rounded rectangle over the drawable's bounds, optionally shrunk by insets that
 * CardShadowMetrics computes from padding and radius. Changes to radius or padding, and every
 * bounds change, recompute the shrunk rectangles through updateBounds, so draw and getOutline use
 * the same area.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A card's background: a rounded rectangle in the card's colour. With padding for the shadow it
 * draws inside that padding, so the shadow stays in the space around it.
 */
public class RoundedCardDrawable extends Drawable {
    public final Paint paint;
    /**
     * boundsF is the float copy used for drawing and boundsI is the whole-pixel rectangle used for
     * the outline; updateBounds keeps the two equal.
     */
    public final RectF boundsF = new RectF();
    public final Rect boundsI = new Rect();
    public float radius;
    public float padding;
    public boolean insetForPadding;
    public boolean insetForRadius;
    public ColorStateList background;

    public RoundedCardDrawable(ColorStateList backgroundColor, float radius) {
        this.radius = radius;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        setColor(backgroundColor);
    }

    /**
     * A null colour draws nothing.
     */
    public void setColor(ColorStateList color) {
        background = color == null ? ColorStateList.valueOf(Color.TRANSPARENT) : color;
        // Picks the colour for the drawable's current state, falling back to the list's default
        // colour.
        paint.setColor(background.getColorForState(getState(), background.getDefaultColor()));
        invalidateSelf();
    }

    public ColorStateList getColor() {
        return background;
    }

    public void setRadius(float radius) {
        // Returns early when nothing changes, which skips the bounds recomputation and the redraw.
        if (radius == this.radius) {
            return;
        }
        this.radius = radius;
        updateBounds(getBounds());
        invalidateSelf();
    }

    public float getRadius() {
        return radius;
    }

    public void setPadding(float padding, boolean insetForPadding, boolean insetForRadius) {
        if (padding == this.padding && insetForPadding == this.insetForPadding
                && insetForRadius == this.insetForRadius) {
            return;
        }
        this.padding = padding;
        this.insetForPadding = insetForPadding;
        this.insetForRadius = insetForRadius;
        updateBounds(getBounds());
        invalidateSelf();
    }

    public float getPadding() {
        return padding;
    }

    public void updateBounds(Rect bounds) {
        boundsI.set(bounds);
        if (insetForPadding) {
            float vInset = CardShadowMetrics.verticalPadding(padding, radius, insetForRadius);
            float hInset = CardShadowMetrics.horizontalPadding(padding, radius, insetForRadius);
            // The insets are rounded up to whole pixels so the shape never reaches into the shadow
            // space. For example, a horizontal inset of 3.2 and a vertical one of 5.5 turn bounds
            // 0,0,100,50 into 4,6,96,44.
            boundsI.inset((int) Math.ceil(hInset), (int) Math.ceil(vInset));
        }
        boundsF.set(boundsI);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        updateBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(boundsF, radius, radius, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        // Uses the same rectangle and radius as the drawing, so a shadow cast from the outline
        // follows the drawn shape.
        outline.setRoundRect(boundsI, radius);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the rounded corners leave pixels uncovered.
        return PixelFormat.TRANSLUCENT;
    }
}
