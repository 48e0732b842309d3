/*
 * Draws a card host on API 21 and later with a RoundedCardDrawable background and the view's own
 * elevation. The drawable holds radius, color and max elevation, the last kept as its padding,
 * while live elevation stays on the view. updateCardElevation pushes max elevation and the host's
 * compat-padding and corner-overlap flags into the drawable, then updatePadding derives the host's
 * shadow padding from them. initialize has to run before the calls that cast the host's background
 * to RoundedCardDrawable.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public class CardViewApi21Impl implements CardRenderer {
    @Override
    public void initStatic() {
    }

    /**
     * The background must be set first, because updateCardElevation reads it back through
     * getCardBackground's cast. Clipping to the outline keeps content inside the rounded corners.
     */
    @Override
    public void initialize(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation) {
        cardView.setCardBackground(new RoundedCardDrawable(backgroundColor, radius));
        View view = cardView.getCardView();
        view.setClipToOutline(true);
        view.setElevation(elevation);
        updateCardElevation(cardView, maxElevation);
    }

    @Override
    public void setRadius(CardHost cardView, float radius) {
        getCardBackground(cardView).setRadius(radius);
    }

    @Override
    public float getRadius(CardHost cardView) {
        return getCardBackground(cardView).getRadius();
    }

    @Override
    public void setElevation(CardHost cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public float getElevation(CardHost cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public void updateCardElevation(CardHost cardView, float elevation) {
        // The drawable keeps max elevation as its padding along with both host flags, and
        // getMaxElevation reads that same value back.
        getCardBackground(cardView).setPadding(elevation, cardView.usesCompatPadding(), cardView.preventsCornerOverlap());
        updatePadding(cardView);
    }

    @Override
    public float getMaxElevation(CardHost cardView) {
        return getCardBackground(cardView).getPadding();
    }

    @Override
    public float getMinWidth(CardHost cardView) {
        // Two radii fit both rounded corners side by side; radius 8 gives a minimum of 16.
        return getRadius(cardView) * 2.0f;
    }

    @Override
    public float getMinHeight(CardHost cardView) {
        return getRadius(cardView) * 2.0f;
    }

    @Override
    public void updatePadding(CardHost cardView) {
        // Without compat padding the host gets zero shadow padding on all sides.
        if (!cardView.usesCompatPadding()) {
            cardView.setShadowPadding(0, 0, 0, 0);
            return;
        }
        float elevation = getMaxElevation(cardView);
        float radius = getRadius(cardView);
        // ceil rounds fractional padding up, so 3.2 becomes 4 rather than 3.
        int hPadding = (int) Math.ceil(CardShadowMetrics.horizontalPadding(elevation, radius, cardView.preventsCornerOverlap()));
        int vPadding = (int) Math.ceil(CardShadowMetrics.verticalPadding(elevation, radius, cardView.preventsCornerOverlap()));
        cardView.setShadowPadding(hPadding, vPadding, hPadding, vPadding);
    }

    @Override
    public void setBackgroundColor(CardHost cardView, ColorStateList color) {
        getCardBackground(cardView).setColor(color);
    }

    @Override
    public ColorStateList getBackgroundColor(CardHost cardView) {
        return getCardBackground(cardView).getColor();
    }

    public final RoundedCardDrawable getCardBackground(CardHost cardView) {
        // Throws ClassCastException if the background is not a RoundedCardDrawable, as before
        // initialize has run.
        return (RoundedCardDrawable) cardView.getCardBackground();
    }

    @Override
    public void resetElevation(CardHost cardView) {
        // Re-applies the stored max elevation so the drawable and the padding pick up the host's
        // current flags.
        updateCardElevation(cardView, getMaxElevation(cardView));
    }

    @Override
    public void refreshElevation(CardHost cardView) {
        updateCardElevation(cardView, getMaxElevation(cardView));
    }
}
