/*
 * Declares what a card renderer must do for one card: set it up, then read and change its corner
 * radius, elevation, minimum size, padding and background color. Every method but initStatic names
 * the CardHost it works on, so one renderer can be handed different cards call by call.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Draws a card's background, corners and elevation for the card held by a CardHost.
 */
public interface CardRenderer {
    /**
     * The only method with no CardHost, so it cannot touch any single card.
     */
    void initStatic();

    /**
     * Gives one card its starting background color, corner radius, elevation and maximum
     * elevation.
     */
    void initialize(CardHost cardView, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void setRadius(CardHost cardView, float radius);

    float getRadius(CardHost cardView);

    void setElevation(CardHost cardView, float elevation);

    float getElevation(CardHost cardView);

    void updateCardElevation(CardHost cardView, float elevation);

    float getMaxElevation(CardHost cardView);

    float getMinWidth(CardHost cardView);

    float getMinHeight(CardHost cardView);

    void updatePadding(CardHost cardView);

    void setBackgroundColor(CardHost cardView, ColorStateList color);

    ColorStateList getBackgroundColor(CardHost cardView);

    void resetElevation(CardHost cardView);

    void refreshElevation(CardHost cardView);
}
