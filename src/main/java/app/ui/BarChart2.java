package app.ui;

import java.util.List;

/**
 * A chart that combines several kinds of data, bars among them.
 */
public interface BarChart2 extends CombinedChart {
    CombinedData getCombinedData();

    interface CombinedData {
        List<ChartDataSet> getAllData();
    }
}
