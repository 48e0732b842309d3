package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The card view as a CardRenderer sees it: its background, its padding flags and its shadow padding.
 */
public interface CardHost {
    void setCardBackground(Drawable drawable);

    Drawable getCardBackground();

    View getCardView();

    boolean usesCompatPadding();

    boolean preventsCornerOverlap();

    void setShadowPadding(int left, int top, int right, int bottom);
}
