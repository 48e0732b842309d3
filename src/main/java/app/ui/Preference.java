package app.ui;

/**
 * One stored preference: a key and the long value kept under it, either of which may be null.
 */
public class Preference {
    public String key;
    public Long longValue;
}
