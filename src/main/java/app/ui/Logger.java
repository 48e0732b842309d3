/*
 * Sends the app's messages to logcat under one tag. log and info both write at info level.
 * logError passes the stack trace and uses the text "null" when the throwable has no message.
 */
package app.ui;

import android.util.Log;

/**
 * The app's log, over android.util.Log.
 */
public class Logger {

    private static final String TAG = "FoodTracker";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void logError(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
