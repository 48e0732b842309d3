/*
 * Finds which bars to highlight for a touch: for each data set that allows highlighting, it
 * collects the entries closest to the touched x value.
 */
package app.ui;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

/**
 * Highlights the bars closest to the touched x value.
 */
public class BarHighlighter extends ChartHighlighter<BarDataProvider> {

    public BarHighlighter(BarDataProvider chart) {
        super(chart);
    }

    @Override
    public List<Highlight> getHighlights(float xValue, float x, float y) {
        // The shared buffer is cleared and then returned, so each call replaces the previous
        // result; copy the list to keep it.
        highlightBuffer.clear();
        BarChartData data = chart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isHighlightEnabled()) {
                highlightBuffer.addAll(buildHighlights(set, i, xValue, DataSet.Rounding.CLOSEST));
            }
        }
        return highlightBuffer;
    }
}
