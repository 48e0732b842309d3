package app.ui;

import java.text.DecimalFormat;

/**
 * Labels a value with a fixed number of decimal digits; for example 2 digits turn 1.5 into "1.50".
 */
public class DefaultAxisValueFormatter implements AxisValueFormatter {
    public final int digits;
    public final DecimalFormat format;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = digits;
        StringBuilder pattern = new StringBuilder("0");
        for (int i = 0; i < digits; i++) {
            pattern.append(i == 0 ? ".0" : "0");
        }
        format = new DecimalFormat(pattern.toString());
    }

    public int getDecimalDigits() {
        return digits;
    }

    @Override
    public String getFormattedValue(float value, ChartAxis axis) {
        return format.format(value);
    }
}
