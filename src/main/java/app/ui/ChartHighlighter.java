package app.ui;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds highlights by x value: a touch is turned into the x value under it, and the entries there
 * are highlighted.
 */
public abstract class ChartHighlighter<T extends BarDataProvider> implements Highlighter {
    public T chart;
    public List<Highlight> highlightBuffer = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    /**
     * All highlights at xValue, for a touch at (x, y) in pixels.
     */
    public abstract List<Highlight> getHighlights(float xValue, float x, float y);

    @Override
    public Highlight getHighlight(float x, float y) {
        List<Highlight> highlights = getHighlights(chart.getXValueForTouch(x, y), x, y);
        return highlights.isEmpty() ? null : highlights.get(0);
    }

    public List<Highlight> buildHighlights(IDataSet set, int dataSetIndex, float xValue, DataSet.Rounding rounding) {
        List<Highlight> highlights = new ArrayList<>();
        for (Entry entry : set.getEntriesForXValue(xValue, rounding)) {
            highlights.add(new Highlight(entry.getX(), entry.getY(), dataSetIndex));
        }
        return highlights;
    }
}
