package app.ui;

/**
 * Records the app's events. There is no analytics service here, so an event is only logged.
 */
public class Analytics {

    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name, String value) {
        Logger.log(name + ": " + value);
    }
}
