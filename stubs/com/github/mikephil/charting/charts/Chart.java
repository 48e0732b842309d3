// Stand-in for the chart library's Chart (not the real MPAndroidChart, which the registry does not
// serve): a View that draws the data it is given, or the no-data text while it has no entries.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {
    public T data;
    public String noDataText = "No chart data available.";
    public final ChartAnimator animator = new ChartAnimator();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public float getDensity() {
        return getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getMaxEntryCountSet() == null || data.getMaxEntryCountSet().getEntryCount() == 0) {
            paint.setColor(Color.GRAY);
            paint.setTextSize(12f * getDensity());
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        drawData(canvas);
    }

    /**
     * Draws data, which holds at least one entry.
     */
    protected abstract void drawData(Canvas canvas);
}
