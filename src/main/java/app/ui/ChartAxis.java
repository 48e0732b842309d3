/*
 * Holds the settings and computed bounds of a chart axis: styling for the axis line, grid and
 * labels, label count and forcing, padding, custom limits, limit lines, and the entry values that
 * labels are made from. calculate turns a data extent into axisMinimum, axisMaximum and axisRange,
 * honouring custom limits and padding. Labels are formatted through getValueFormatter, which keeps
 * a default formatter in step with the current decimals field. getLongestLabel compares those
 * labels by character count.
 */
package app.ui;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.components.LimitLine;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartAxis extends ComponentBase {

    public int decimals;

    public int gridColor = Color.GRAY;
    public int entryCount;
    public float gridLineWidth = 1f;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    public float[] entries = new float[]{};
    public float[] centeredEntries = new float[]{};
    public int labelCount = 6;
    public float granularity = 1f;
    public boolean inverted = false;
    public boolean forceLabels = false;
    public boolean drawLabels = true;
    public boolean drawAxisLine = true;
    public boolean drawGridLines = true;
    public boolean enabled = false;
    public DashPathEffect gridDashPath = null;
    public DashPathEffect axisLineDashPath = null;
    public AxisValueFormatter valueFormatter;
    public boolean drawZeroLine = false;
    public boolean drawBottomLabels = true;
    public float spaceMin = 0f;
    public float spaceMax = 0f;
    public boolean customMinSet = false;
    public boolean customMaxSet = false;
    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    public float axisRange = 0f;
    public List<LimitLine> limitLines;

    public ChartAxis() {
        super();

        // Text size and both offsets are stored as pixels converted from density-independent
        // values.
        textSize = Utils.dpToPx(10f);
        xOffset = Utils.dpToPx(5f);
        yOffset = Utils.dpToPx(5f);

        limitLines = new ArrayList<LimitLine>();
    }

    public boolean isDrawZeroLine() {
        return drawZeroLine;
    }

    public boolean isForceLabels() {
        return forceLabels;
    }

    public boolean isInverted() {
        return inverted;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    /**
     * Clamps the count to 2..25, so 30 becomes 25 and 1 becomes 2. It also clears forceLabels, so
     * forced labels need the two-argument overload.
     */
    public void setLabelCount(int count) {
        if (count > 25) {
            count = 25;
        }

        if (count < 2) {
            count = 2;
        }

        labelCount = count;
        forceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        // The clamping overload runs first because it resets forceLabels; only then is force
        // applied.
        setLabelCount(count);
        forceLabels = force;
    }

    public void setSpaceMax(float space) {
        spaceMax = space;
    }

    public void setSpaceMin(float space) {
        spaceMin = space;
    }

    public void setValueFormatter(AxisValueFormatter f) {

        // A null formatter is replaced by a default one built with the current decimals.
        if (f == null) {
            valueFormatter = new DefaultAxisValueFormatter(decimals);
        } else {
            valueFormatter = f;
        }
    }

    public void calculate(float dataLeft, float dataRight) {

        // A custom limit is used as stored and ignores padding; otherwise the data edge is widened
        // by spaceMin or spaceMax.
        float min = customMinSet ? axisMinimum : (dataLeft - spaceMin);
        float max = customMaxSet ? axisMaximum : (dataRight + spaceMax);

        float range = Math.abs(max - min);

        // in case all values are equal
        if (range == 0f) {
            // Example: min and max both 5 become 4 and 6, giving a range of 2 instead of zero.
            max = max + 1f;
            min = min - 1f;
        }

        // Example: data 0..10 with spaceMin 1, spaceMax 2 and no custom limits gives minimum -1,
        // maximum 12 and range 13. Math.abs keeps the range positive even if min exceeds max.
        this.axisMinimum = min;
        this.axisMaximum = max;

        // calculate the range
        this.axisRange = Math.abs(max - min);
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public DashPathEffect getGridDashPath() {
        return gridDashPath;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public String getFormattedLabel(int index) {
        // Indexes outside entries give an empty string instead of throwing.
        if (index < 0 || index >= entries.length)
            return "";
        else
            return getValueFormatter().getFormattedValue(entries[index], this);
    }

    public float getGranularity() {
        return granularity;
    }

    public int getGridColor() {
        return gridColor;
    }

    public DashPathEffect getAxisLineDashPath() {
        return axisLineDashPath;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public String getLongestLabel() {

        String longest = "";

        // The first label of greatest length wins and ties do not replace it; with no entries the
        // result is an empty string.
        for (int i = 0; i < entries.length; i++) {

            String text = getFormattedLabel(i);

            if (text == null)
                continue;

            if (longest.length() < text.length())
                longest = text;
        }

        return longest;
    }


    public AxisValueFormatter getValueFormatter() {

        // A default formatter whose digit count no longer matches decimals is rebuilt, so a change
        // to decimals takes effect on the next label. A non-default formatter is kept as set.
        if (valueFormatter == null ||
                (valueFormatter instanceof DefaultAxisValueFormatter &&
                        ((DefaultAxisValueFormatter) valueFormatter).getDecimalDigits() != decimals)) {
            valueFormatter = new DefaultAxisValueFormatter(decimals);
        }

        return valueFormatter;
    }

    public boolean isUsingEntries() {
        // Requires both the enabled flag and an entryCount above zero.
        return enabled && entryCount > 0;
    }

    public boolean isDrawAxisLine() {
        return drawAxisLine;
    }

    public boolean isDrawBottomLabels() {
        return drawBottomLabels;
    }

    public boolean isDrawLabels() {
        return drawLabels;
    }

    public boolean isDrawGridLines() {
        return drawGridLines;
    }
}
