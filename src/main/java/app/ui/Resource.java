/*
 * Wraps an operation's outcome in an immutable value. Each factory sets either data or a message,
 * never both, and showError shows a toast only for failures.
 */
package app.ui;

import android.widget.Toast;

import cn.draderel.nicetools.foodtracker.app.MyApp;

/**
 * The outcome of a view model's task: success with its data, or a failure with its message.
 */
public class Resource<T> {

    private final boolean success;
    private final T data;
    private final String message;

    private Resource(boolean success, T data, String message) {
        this.success = success;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success() {
        // A success with no data; getData then returns null.
        return new Resource<>(true, null, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(true, data, null);
    }

    public static <T> Resource<T> failure(String message) {
        return new Resource<>(false, null, message);
    }

    public static <T> Resource<T> error(String message) {
        // Builds the same failed result as failure.
        return new Resource<>(false, null, message);
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Shows the message of a failure.
     */
    public void showError() {
        if (!success) {
            // Uses the application instance as the toast's context, so this works without an
            // activity; on a success it does nothing.
            Toast.makeText(MyApp.getInstance(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
