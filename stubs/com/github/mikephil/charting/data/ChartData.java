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
     * The data set with the most entries (null when there is none), under the name the app's chart
     * copies call.
     */
    public S l() {
        S max = null;
        for (S set : dataSets) {
            if (max == null || set.z() > max.z()) {
                max = set;
            }
        }
        return max;
    }
}
