package app.ui;

import com.github.mikephil.charting.data.Entry;

/**
 * A data set whose entries are of type T.
 */
public interface EntryDataSet<T extends Entry> extends IDataSet {
}
