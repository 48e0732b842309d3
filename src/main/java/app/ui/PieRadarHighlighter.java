/*
 * Maps a touch point on a pie or radar chart to a highlight: points outside the radius are
 * rejected, the point becomes an angle, the angle becomes an entry index, and subclasses turn that
 * index into a Highlight.
 */
package app.ui;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.charts.PieRadarChartBase;

import java.util.ArrayList;
import java.util.List;

public abstract class PieRadarHighlighter<T extends PieRadarChartBase> implements Highlighter {
    public T chart;
    public List<Highlight> highlights = new ArrayList();

    public abstract Highlight createHighlight(int index, float x, float y);

    public PieRadarHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        float touchDist = this.chart.distanceToCenter(x, y);
        if (touchDist > this.chart.getRadius()) {
            return null;
        }
        float angle = this.chart.getAngleForPoint(x, y);
        if (this.chart instanceof PieChart) {
            // Pie angles are divided by the Y animation phase, so with phase 0.5 a touch at 90
            // degrees maps to 180.
            angle /= this.chart.getAnimator().getPhaseY();
        }
        int index = this.chart.getIndexForAngle(angle);
        // The index must fall within the entry count of the data set with the most entries.
        if (index < 0 || index >= this.chart.getData().getMaxEntryCountSet().getEntryCount()) {
            return null;
        }
        return createHighlight(index, x, y);
    }
}
