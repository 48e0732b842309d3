package app.ui;

/**
 * A data set of bars.
 */
public interface IBarDataSet extends IDataSet {
}
