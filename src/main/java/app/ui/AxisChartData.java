package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a chart with axes: a list of data sets.
 */
public class AxisChartData<T extends IDataSet> implements ChartDataSet {
    public List<T> dataSets;

    public AxisChartData() {
        this(new ArrayList<T>());
    }

    public AxisChartData(List<T> dataSets) {
        this.dataSets = dataSets;
    }

    @Override
    public int getDataSetCount() {
        return dataSets.size();
    }

    @Override
    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }
}
