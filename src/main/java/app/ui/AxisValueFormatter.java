package app.ui;

/**
 * Turns an axis value into its label.
 */
public interface AxisValueFormatter {
    String getFormattedValue(float value, ChartAxis axis);
}
