package app.ui;

/**
 * Lets a host learn when a support action mode starts or finishes, and supply the mode itself when
 * one is requested.
 */
public interface ActionModeCallback {
    /**
    * Callback when an {@link ActionModeBase} is started.
    *
    * @param mode The started {@link ActionModeBase}
    */
    void onSupportActionModeStarted(ActionModeBase mode);

    /**
    * Callback when an {@link ActionModeBase} is finished.
    *
    * @param mode The finished {@link ActionModeBase}
    */
    void onSupportActionModeFinished(ActionModeBase mode);

    /**
    * Callback when an {@link ActionModeBase} needs to be started.
    *
    * @param callback The {@link ActionModeBase.Callback}
    *                 to associate with the started action mode
    * @return The started {@link ActionModeBase}
    */
    ActionModeBase onWindowStartingSupportActionMode(ActionModeBase.Callback callback);
}
