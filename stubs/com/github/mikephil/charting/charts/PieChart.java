// Stand-in for the chart library's PieChart (not the real MPAndroidChart): draws one slice per
// entry, its share of the sum of the values, from rotationAngle on, with the entry's icon and
// label on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public class PieChart extends PieRadarChartBase<PieData> {

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = data.getMaxEntryCountSet();
        float sum = data.getYValueSum();
        float density = getDensity();
        float cx = centerX();
        float cy = centerY();
        float radius = getRadius();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        int iconHalf = (int) (12f * density);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.valueTextSize * density);
        float angle = rotationAngle;
        for (int i = 0; i < set.values.size(); i++) {
            PieEntry entry = set.values.get(i);
            float sweep = entry.getY() / sum * 360f * animator.getPhaseY();
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            // The icon sits above the label, both at two thirds of the radius in the middle of the slice.
            double middle = Math.toRadians(angle + sweep / 2f);
            int x = (int) (cx + Math.cos(middle) * radius * 0.66f);
            int y = (int) (cy + Math.sin(middle) * radius * 0.66f);
            Drawable icon = entry.getIcon();
            if (icon != null) {
                icon.setBounds(x - iconHalf, y - 2 * iconHalf, x + iconHalf, y);
                icon.draw(canvas);
            }
            paint.setColor(Color.WHITE);
            canvas.drawText(entry.getLabel(), x, y + paint.getTextSize(), paint);
            angle += sweep;
        }
    }

    @Override
    public int getIndexForAngle(float angle) {
        PieDataSet set = data.getMaxEntryCountSet();
        float sum = data.getYValueSum();
        float fromStart = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            end += set.values.get(i).getY() / sum * 360f;
            if (fromStart < end) {
                return i;
            }
        }
        return -1;
    }
}
