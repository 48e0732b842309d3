package app.ui;

/**
 * A chart with bar data, as its highlighters see it.
 */
public interface BarDataProvider {
    BarChartData getBarData();

    /**
     * The x value under a touch at (x, y) in pixels.
     */
    float getXValueForTouch(float x, float y);
}
