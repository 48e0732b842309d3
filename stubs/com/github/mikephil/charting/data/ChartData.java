// Stand-in for the chart library's ChartData (not the real MPAndroidChart): the data sets a chart
// draws.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class ChartData<S extends DataSet<?>> {
    public final List<S> dataSets = new ArrayList<>();

    public ChartData(S dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * The data set with the most entries (null when there is none).
     */
    public S getMaxEntryCountSet() {
        S max = null;
        for (S set : dataSets) {
            if (max == null || set.getEntryCount() > max.getEntryCount()) {
                max = set;
            }
        }
        return max;
    }
}
