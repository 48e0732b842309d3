package app.ui;

import java.util.List;

/**
 * A chart that combines several kinds of data, bars among them.
 */
public interface CombinedDataProvider extends BarDataProvider {
    CombinedData getCombinedData();

    interface CombinedData {
        List<ChartDataSet> getAllData();
    }
}
