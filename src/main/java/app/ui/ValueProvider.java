package app.ui;

/**
 * Gives a value for a change; PointTransform takes its scales and offsets from one.
 */
public interface ValueProvider {
    float getValue(float diff);
}
