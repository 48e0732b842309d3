// Stand-in for the chart library's PieData (not the real MPAndroidChart): the one data set of a
// pie.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieEntry entry : getMaxEntryCountSet().values) {
            sum += entry.getY();
        }
        return sum;
    }
}
