/*
 * Resolves color state lists and drawables from resource ids. On API 23 and up the Context
 * resolves colors itself. Below that, getColorStateList checks a per-Context cache, then inflates
 * the XML and caches the result with its configuration, and otherwise defers to ContextCompat.
 * Stale entries are removed only when a lookup sees that the configuration has changed.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.annotation.AnyRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

import java.util.WeakHashMap;

@SuppressLint("RestrictedAPI")
public final class ColorStateListResources {

    /**
     * Keeps the Configuration read at caching time, so a lookup can tell whether the list still
     * applies.
     */
    public static class CachedColorStateList {

        public final ColorStateList colorStateList;
        public final Configuration configuration;

        public CachedColorStateList(ColorStateList colorState, Configuration config) {
            colorStateList = colorState;
            configuration = config;
        }
    }

    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();
    /**
     * Context keys are held weakly, so a Context with no other references drops its whole
     * resId-to-entry array.
     */
    public static final WeakHashMap<Context, SparseArray<CachedColorStateList>>
            colorStateListCache = new WeakHashMap<>(0);
    /**
     * All reads and writes of colorStateListCache, including removal of stale entries, run under
     * this lock.
     */
    public static final Object cacheLock = new Object();

    public static void addColorStateListToCache(@NonNull Context context, @ColorRes int resId,
                                         @NonNull ColorStateList value) {
        synchronized (cacheLock) {
            SparseArray<CachedColorStateList> entries = colorStateListCache.get(context);
            if (entries == null) {
                entries = new SparseArray<>();
                colorStateListCache.put(context, entries);
            }
            // SparseArray.append acts like put for a key that is not above the largest one, so
            // caching the same resId again replaces its entry.
            entries.append(resId, new CachedColorStateList(value, context.getResources()
                    .getConfiguration()));
        }
    }

    @Nullable
    public static ColorStateList getCachedColorStateList(@NonNull Context context, @ColorRes int resId) {
        synchronized (cacheLock) {
            final SparseArray<CachedColorStateList> entries = colorStateListCache.get(context);
            if (entries != null && entries.size() > 0) {
                final CachedColorStateList entry = entries.get(resId);
                if (entry != null) {
                    // After a locale or night-mode change, for example, the stored configuration
                    // no longer matches. The entry is then dropped, and the null return sends the
                    // caller back to inflation.
                    if (entry.configuration.equals(context.getResources().getConfiguration())) {
                        return entry.colorStateList;
                    } else {
                        // If the configuration doesn't match, remove the dirty item
                        entries.remove(resId);
                    }
                }
            }
        }
        return null;
    }


    public static ColorStateList getColorStateList(@NonNull Context context, @ColorRes int resId) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColorStateList(resId);
        }
        final ColorStateList csl = getCachedColorStateList(context, resId);
        if (csl != null) {
            return csl;
        }
        // Null here means either a plain color or a failed inflation. Neither is cached, and
        // ContextCompat resolves both.
        final ColorStateList stateList = inflateColorStateList(context, resId);
        if (stateList != null) {
            addColorStateListToCache(context, resId, stateList);
            return stateList;
        }
        return ContextCompat.getColorStateList(context, resId);
    }

    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Each thread gets its own reused instance, and any call that fills it overwrites the previous
     * contents.
     */
    public static TypedValue getTypedValue() {
        TypedValue tv = typedValueCache.get();
        if (tv == null) {
            tv = new TypedValue();
            typedValueCache.set(tv);
        }
        return tv;
    }

    @Nullable
    public static ColorStateList inflateColorStateList(Context context, int resId) {
        if (isColorResource(context, resId)) {
            // If the resource is a color, just return now
            return null;
        }
        Resources r = context.getResources();
        XmlResourceParser parser = r.getXml(resId);
        try {
            return ColorStateListInflaterCompat.createFromXml(r, parser, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            // The parser is closed in finally, so it is released both after a successful parse and
            // after a logged failure.
            parser.close();
        }
    }

    public static boolean isColorResource(@NonNull Context context, @AnyRes int resId) {
        Resources r = context.getResources();
        TypedValue value = getTypedValue();
        // With resolveRefs true, references are followed first. Only a final type inside the
        // color-int range, such as a literal #RRGGBB color, counts as a color.
        r.getValue(resId, value, true);
        return value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                && value.type <= TypedValue.TYPE_LAST_COLOR_INT;
    }
}
