package app.ui;

/**
 * Chart data whose data sets can be taken by index.
 */
public interface ChartDataSet extends IChartDataSet {
    IDataSet getDataSetByIndex(int index);
}
