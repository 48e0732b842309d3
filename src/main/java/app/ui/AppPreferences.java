/*
 * Reads and writes boolean and long values in one private SharedPreferences file, opened once from
 * the application context that Hilt injects. The getters without a default fall back to false or
 * -1.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public class AppPreferences {
    public SharedPreferences preferences;
    public Context context;

    @Inject
    public AppPreferences(@ApplicationContext Context context) {
        this.context = context;
        this.preferences = this.context.getSharedPreferences("ft_shared_preference",
                Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String field) {
        return getBooleanOr(field, false);
    }

    public boolean getBooleanOr(String field, boolean other) {
        return this.preferences.getBoolean(field, other);
    }

    public long getLong(String field) {
        return this.getLongOr(field, -1);
    }

    public long getLongOr(String field, long other) {
        return this.preferences.getLong(field, other);
    }

    /**
     * apply changes the in-memory values at once and writes to disk in the background, so a later
     * get sees the new value even before the write finishes.
     */
    public void putLong(String field, long value) {
        this.preferences.edit().putLong(field, value).apply();
    }

    public void putBoolean(String field, boolean value) {
        this.preferences.edit().putBoolean(field, value).apply();
    }
}
