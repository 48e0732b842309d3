/*
 * Immutable pair of two strings, a key and its value.
 */
package app.ui;

public class KeyValuePair {
    public final String key, value;

    public KeyValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
