package app.ui;

import android.content.res.Resources;

/**
 * Size conversions for the chart parts.
 */
public class Utils {

    /**
     * dp to pixels at the screen's density; for example 10 dp at density 2 gives 20.
     */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
