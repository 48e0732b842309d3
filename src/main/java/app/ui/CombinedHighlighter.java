/*
 * Collects highlights for a combined chart by walking each data group in the combined data and
 * tagging every highlight with that group's position. When a bar highlighter exists, bar data goes
 * through it using the touch point. Other groups are searched set by set for entries closest to
 * the x value. Results gather in the inherited highlightBuffer, which is cleared at the start of
 * each call.
 */
package app.ui;

import com.github.mikephil.charting.data.DataSet;

import java.util.List;

public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> implements Highlighter {

    public BarHighlighter barHighlighter;

    public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(chart);
        // The field stays null if the bar chart has no bar data at construction; bar groups then
        // fall through to the per-set search.
        barHighlighter = barChart.getBarData() == null ? null : new BarHighlighter(barChart);
    }

    @Override
    public List<Highlight> getHighlights(float x, float touchX, float touchY){
        // The same list object is cleared and returned on every call, so an earlier result changes
        // too.
        highlightBuffer.clear();

        List<ChartDataSet> combinedDataSetList = chart.getCombinedData().getAllData();
        for (int dataIndex = 0; dataIndex < combinedDataSetList.size(); dataIndex++) {

            IChartDataSet dataSet = combinedDataSetList.get(dataIndex);

            if (barHighlighter != null && dataSet instanceof BarChartData) {
                Highlight highlight = barHighlighter.getHighlight(touchX, touchY);
                if (highlight != null) {
                    highlight.setDataIndex(dataIndex);
                    highlightBuffer.add(highlight);
                }
            } else {

                int entryCount = dataSet.getDataSetCount();

                // iterate all DataSets to check for nearby entries
                for (int j = 0; j < entryCount; j++) {
                    // skip data sets that cannot be highlighted
                    ChartDataSet set = combinedDataSetList.get(dataIndex);
                    IDataSet entry = set.getDataSetByIndex(j);
                    // Data sets with highlighting disabled contribute nothing.
                    if (!entry.isHighlightEnabled())
                        continue;

                    // perform closest highlight for each combined-DataSet
                    for (Highlight highlight : buildHighlights(entry, j, x, DataSet.Rounding.CLOSEST)) {
                        highlight.setDataIndex(dataIndex);
                        highlightBuffer.add(highlight);
                    }
                }
            }
        }

        return highlightBuffer;
    }
}
