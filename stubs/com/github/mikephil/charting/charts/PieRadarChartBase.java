// Stand-in for the chart library's PieRadarChartBase (not the real MPAndroidChart): the geometry of
// a round chart around the centre of its content area. Angles are in degrees, clockwise from
// 3 o'clock, as Canvas.drawArc takes them.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;

public abstract class PieRadarChartBase<T extends ChartData<?>> extends Chart<T> {
    /**
     * Where the first entry starts: 270 is 12 o'clock.
     */
    public float rotationAngle = 270f;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    public float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    public float getRadius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /**
     * The distance of (x, y) from the centre.
     */
    public float distanceToCenter(float x, float y) {
        return (float) Math.hypot(x - centerX(), y - centerY());
    }

    /**
     * The angle of (x, y) around the centre, 0 to 360.
     */
    public float getAngleForPoint(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - centerY(), x - centerX()));
        return angle < 0f ? angle + 360f : angle;
    }

    /**
     * The index of the entry drawn at angle, or -1 for none.
     */
    public abstract int getIndexForAngle(float angle);
}
