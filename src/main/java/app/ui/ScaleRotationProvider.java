package app.ui;

/**
 * Gives a scale and a rotation for a change; PointTransform takes them from one.
 */
public interface ScaleRotationProvider {
    float getScale(float diff);

    float getRotation(float diff);
}
