/*
 * Declares reading a Long preference by key and inserting a Preference.
 */
package app.ui;

public interface PreferenceDao {
    Long getLongValue(String key);
    void insertPreference(Preference preference);
}
