// Stand-in for the chart library's BarEntry (not the real MPAndroidChart): one bar, y high at x.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
