package app.ui;

/**
 * A data set of bars.
 */
public interface BarDataSetSpec extends IDataSet {
}
