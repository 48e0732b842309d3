/*
 * Axis chart data over bar data sets, adding a bar width that starts at 0.85.
 */
package app.ui;

import java.util.List;

public class BarChartData extends AxisChartData<IBarDataSet> {
    public float barWidth = 0.85f;

    public float getBarWidth() {
        return this.barWidth;
    }

    public BarChartData(List<IBarDataSet> list) {
        super(list);
    }

    public BarChartData() {
    }
}
