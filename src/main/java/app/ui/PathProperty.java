/*
 * Turns a Property that takes a PointF into a Float property for animating an object along a Path.
 * set treats its value as a fraction of the path's length and writes the point at that distance
 * through the wrapped property; get returns the last fraction set.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

public class PathProperty<T> extends Property<T, Float> {
    public float fraction;
    public final Property<T, PointF> pointProperty;
    public final PathMeasure pathMeasure;
    public final float pathLength;
    public final float[] pos = new float[2];
    public final PointF point = new PointF();

    public PathProperty(Property<T, PointF> property, Path path) {
        super(Float.class, property.getName());
        this.pointProperty = property;
        this.pathMeasure = new PathMeasure(path, false);
        this.pathLength = pathMeasure.getLength();
    }

    @Override
    public Float get(T object) {
        return fraction;
    }

    @Override
    public void set(T object, Float value) {
        this.fraction = value;
        // For a path 200 long, value 0.25 gives the point 50 along it.
        pathMeasure.getPosTan(pathLength * value, pos, null);
        point.x = pos[0];
        point.y = pos[1];
        // The same PointF is passed on every call, so a receiver must copy its values rather than
        // keep the object.
        pointProperty.set(object, point);
    }
}
