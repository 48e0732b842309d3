package app.ui;

public interface PreferenceDao {
    /**
     * Returns a boxed Long, so callers must be ready for null.
     */
    Long findIdByName(String name);
    void register(Preference callback);
}
