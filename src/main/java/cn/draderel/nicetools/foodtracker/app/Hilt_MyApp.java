/*
 * Supplies the Hilt application component and injects MyApp's fields. The manager's factory lambda
 * builds AppComponentImpl with this application as its context module, and generatedComponent
 * hands that component on. onCreate casts it to MyAppEntryPoint and injects before
 * Application.onCreate runs.
 */
package cn.draderel.nicetools.foodtracker.app;

import android.app.Application;

import app.ui.AppComponentImpl;
import app.ui.MyAppEntryPoint;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MyApp: holds the application component, built on first use, and injects MyApp
 * before its onCreate runs.
 */
public abstract class Hilt_MyApp extends Application implements GeneratedComponentManagerHolder {

    /**
     * Set before inject is called, so a second onCreate call skips injection.
     */
    public boolean injected = false;

    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> AppComponentImpl.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_MyApp.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        // The same manager object is returned on every call.
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((MyAppEntryPoint) generatedComponent()).inject(UnsafeCasts.<MyApp>unsafeCast(this));
        }
        // Injection comes first, so injected fields are set once this call returns to MyApp.
        super.onCreate();
    }
}
