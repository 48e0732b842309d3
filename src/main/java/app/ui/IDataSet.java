package app.ui;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * One data set of a chart as a highlighter sees it.
 */
public interface IDataSet {
    boolean isHighlightEnabled();

    /**
     * The entries at xValue; when none sits exactly there, those at the x that rounding picks.
     */
    List<Entry> getEntriesForXValue(float xValue, DataSet.Rounding rounding);
}
