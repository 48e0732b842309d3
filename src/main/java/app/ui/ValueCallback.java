/*
 * Receives one value of type T through onValue.
 */
package app.ui;

public interface ValueCallback<T> {
    void onValue(T value);
}
