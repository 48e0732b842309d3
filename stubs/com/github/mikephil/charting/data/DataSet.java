// Stand-in for the chart library's DataSet (not the real MPAndroidChart): the entries of one
// series with their colours and value text size.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

public class DataSet<T extends Entry> {

    /**
     * Which entry to take when none sits exactly at the x asked for.
     */
    public enum Rounding {
        CLOSEST
    }

    public final List<T> values;
    public final String label;
    /**
     * Neighbouring entries (slices of a pie) take different colours.
     */
    public List<Integer> colors = Arrays.asList(Color.rgb(41, 110, 255), Color.rgb(255, 167, 38),
            Color.rgb(102, 187, 106), Color.rgb(239, 83, 80), Color.rgb(171, 71, 188));
    /**
     * In dp.
     */
    public float valueTextSize = 10f;

    public DataSet(List<T> values, String label) {
        this.values = values;
        this.label = label;
    }

    /**
     * The number of entries.
     */
    public int getEntryCount() {
        return values.size();
    }

    /**
     * The colours repeat when there are more entries than colours.
     */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }
}
