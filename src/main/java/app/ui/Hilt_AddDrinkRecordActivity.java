/*
 * Base activity for AddDrinkRecordActivity that performs Hilt injection. The constructor registers
 * a context-available listener, and that listener is what triggers the one-time injectIfNeeded.
 * The component manager is built lazily under lock with double-checked locking. The default
 * ViewModel factory is routed through Hilt.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import cn.draderel.nicetools.base_module.view.BaseActivity;
import cn.draderel.nicetools.foodtracker.page.drink.AddDrinkRecordActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddDrinkRecordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Guards only the lazy creation of componentManager.
     */
    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManager;

    /** Whether the activity has already been injected. */
    public boolean injected = false;

    /**
     * Schedules the injection for when a context becomes available.
     */
    public Hilt_AddDrinkRecordActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available, which is when injection runs.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(
            new OnContextAvailableListener() {
                @Override
                public void onContextAvailable(Context context) {
                    injectIfNeeded();
                }
            });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Unlocked fast path; the volatile field plus the second check inside the lock ensure only
        // one manager is created.
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /** Inject the Activity if not yet injected. */
    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so a repeated or reentrant call does nothing.
            injected = true;
            ((AddDrinkRecordActivity_GeneratedInjector) generatedComponent())
                .inject((AddDrinkRecordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /** Returns the default ViewModelProvider.Factory */
    @CallSuper
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels requested from this activity can be created
        // through Hilt.
        return DefaultViewModelFactories.getActivityFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
}
