package app.ui;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Fills the statistics charts: each setter wraps the entries in one data set and redraws.
 */
public class ChartUtils {

    public static void setPieData(PieChart chart, List<PieEntry> entries) {
        chart.setData(new PieData(new PieDataSet(entries, "")));
        chart.invalidate();
    }

    /**
     * The text the pie shows while it has no entries.
     */
    public static void setEmptyText(PieChart chart, String text) {
        chart.setNoDataText(text);
        chart.invalidate();
    }

    public static void setBarData(BarChart chart, List<BarEntry> entries) {
        chart.setData(new BarData(new BarDataSet(entries, "")));
        chart.invalidate();
    }

    /**
     * The drink screen shows its own empty panel in place of the chart, so the chart itself
     * shows no text while it has no entries.
     */
    public static void setupChart(BarChart chart) {
        chart.setNoDataText("");
    }
}
