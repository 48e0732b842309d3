package app.ui;

/**
 * The data of a chart: a number of data sets.
 */
public interface IChartDataSet {
    int getDataSetCount();
}
