package app.ui;

/**
 * Finds the entry under a touch at (x, y) in pixels, or null.
 */
public interface Highlighter {
    Highlight getHighlight(float x, float y);
}
