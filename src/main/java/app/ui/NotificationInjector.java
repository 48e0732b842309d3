package app.ui;

/**
 * Lets a reminder screen ask for its injection before its window is set up. The Hilt base injects
 * only once, so a screen already injected on context availability is left as it is.
 */
public final class NotificationInjector {

    public static void inject(NotificationWindowActivity activity) {
        activity.injectActivity();
    }
}
