/*
 * Extends an Entry data set with a paint style and a candle body spacing value.
 */
package app.ui;

import android.graphics.Paint.Style;

import com.github.mikephil.charting.data.Entry;

public interface CandleDataSet extends EntryDataSet<Entry> {
    Style getStyle();

    float getBodySpace();
}
