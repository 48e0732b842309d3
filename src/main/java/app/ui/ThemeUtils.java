/*
 * Static helpers that read colors from the current theme and check for an AppCompat theme. Color
 * reads go through a shared one-slot attribute array and TintTypedArray; getDisabledColor prefers
 * a color state list's disabled color and otherwise scales the plain theme color's alpha by the
 * theme's disabledAlpha.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.R;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

public class ThemeUtils {
    /**
     * One TypedValue per thread, created on first use by getTypedValue and reused afterwards.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * A negative attribute matches states where it is absent, here not enabled.
     */
    public static final int[] stateNotEnabled = {-android.R.attr.state_enabled};
    public static final int[] stateFocused = {android.R.attr.state_focused};
    public static final int[] stateActivated = {android.R.attr.state_activated};
    public static final int[] statePressed = {android.R.attr.state_pressed};
    public static final int[] stateChecked = {android.R.attr.state_checked};
    public static final int[] stateSelected = {android.R.attr.state_selected};
    public static final int[] stateNotPressedNotFocused = {-android.R.attr.state_pressed, -android.R.attr.state_focused};
    public static final int[] emptyState = new int[0];
    /**
     * Reused request array; each reader writes its attribute into slot 0 just before obtaining
     * attributes.
     */
    public static final int[] singleStateBuffer = new int[1];

    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(R.styleable.AppCompatTheme);
        try {
            // A missing windowActionBar value is treated as a non-AppCompat theme; this only logs
            // and does not throw.
            if (!a.hasValue(R.styleable.AppCompatTheme_windowActionBar)) {
                Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
            }
        } finally {
            // Recycled in finally so the array is released even if the check throws.
            a.recycle();
        }
    }

    public static int getDisabledColor(Context context, int attr) {
        ColorStateList csl = getThemeColorStateList(context, attr);
        // A stateful list already defines a disabled color, with its default color used when no
        // state matches.
        if (csl != null && csl.isStateful()) {
            return csl.getColorForState(stateNotEnabled, csl.getDefaultColor());
        }
        TypedValue tv = getTypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
        return getThemeColorWithAlpha(context, attr, tv.getFloat());
    }

    public static int getThemeColor(Context context, int attr) {
        singleStateBuffer[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, singleStateBuffer);
        try {
            // A missing attribute yields 0, a fully transparent color.
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }

    public static int getThemeColorWithAlpha(Context context, int attr, float value) {
        int themeColor = getThemeColor(context, attr);
        // Alpha is scaled and rounded: alpha 255 with value 0.3 gives 76.5, rounded to 77.
        return ColorUtils.setAlphaComponent(themeColor, Math.round(Color.alpha(themeColor) * value));
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        singleStateBuffer[0] = attr;
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(context, null, singleStateBuffer);
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    public static TypedValue getTypedValue() {
        TypedValue cached = typedValueCache.get();
        if (cached != null) {
            return cached;
        }
        TypedValue created = new TypedValue();
        typedValueCache.set(created);
        return created;
    }
}
