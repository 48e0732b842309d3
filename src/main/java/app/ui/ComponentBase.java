package app.ui;

/**
 * A part of a chart, such as an axis: its text size and offsets, in pixels.
 */
public abstract class ComponentBase {
    public float textSize;
    public float xOffset;
    public float yOffset;
}
