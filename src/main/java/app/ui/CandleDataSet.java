package app.ui;

import com.github.mikephil.charting.data.Entry;

public interface CandleDataSet extends EntryDataSet<Entry> {
    Style getStyle();

    float getBodySpace();
}
