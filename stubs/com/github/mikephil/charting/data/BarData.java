// Stand-in for the chart library's BarData (not the real MPAndroidChart).
package com.github.mikephil.charting.data;

public class BarData extends ChartData<BarDataSet> {
    /**
     * The share of one x step that a bar fills.
     */
    public float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        super(dataSet);
    }
}
