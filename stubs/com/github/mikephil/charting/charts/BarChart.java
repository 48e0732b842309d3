// Stand-in for the chart library's BarChart (not the real MPAndroidChart): draws one bar per entry,
// from zero up to its y, with the value above it. Each x value gets an equal step of the width.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

public class BarChart extends Chart<BarData> {
    public final DecimalFormat valueFormat = new DecimalFormat("0.#");

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike MPAndroidChart's BarChart, which also draws axes, a legend and a description and
     * scales each bar's height by the animator's phaseY, this stub draws only bars and their
     * values and leaves phaseY unused.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float density = getDensity();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0f;
        float textSize = 0f;
        for (BarDataSet set : data.dataSets) {
            textSize = Math.max(textSize, set.valueTextSize * density);
            for (BarEntry entry : set.values) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        // Leaves room for the value above the highest bar.
        float top = getPaddingTop() + textSize + 4f * density;
        float step = (getWidth() - getPaddingRight() - left) / (maxX - minX + 1f);
        float unit = maxY > 0f ? (bottom - top) / maxY : 0f;
        float halfBar = step * data.barWidth / 2f;
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : data.dataSets) {
            paint.setTextSize(set.valueTextSize * density);
            for (int i = 0; i < set.values.size(); i++) {
                BarEntry entry = set.values.get(i);
                float center = left + (entry.getX() - minX + 0.5f) * step;
                float barTop = bottom - entry.getY() * unit;
                paint.setColor(set.getColor(i));
                canvas.drawRect(center - halfBar, barTop, center + halfBar, bottom, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(valueFormat.format(entry.getY()), center, barTop - 4f * density, paint);
            }
        }
    }
}
