/*
 * Hilt base for AddFoodRecordActivity that injects its dependencies when the activity's context
 * becomes available. The constructor registers that listener, and injectActivity fetches the
 * injector from a component manager built lazily on first use. Default view-model creation is also
 * routed through Hilt's activity factory.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import cn.draderel.nicetools.base_module.view.BaseActivity;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddFoodRecordActivity extends BaseActivity implements
        GeneratedComponentManagerHolder
{
    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager to
     * every thread.
     */
    public volatile ActivityComponentManager cachedComponentManager;

    public final Object componentLock = new Object();
    public final void setupContextListener(){
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public Hilt_AddFoodRecordActivity()
    {
        super();
        setupContextListener();
    }

    @Override
    public final ActivityComponentManager componentManager()
    {
        if (cachedComponentManager == null)
        {
            synchronized (componentLock)
            {
                // Checked again inside the lock so two threads that both saw null build only one
                // manager.
                if (cachedComponentManager == null)
                {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public ActivityComponentManager createComponentManager()
    {
        return new ActivityComponentManager(this);
    }

    public boolean injected = false;

    public void injectActivity()
    {
        // The flag makes any repeated context callback skip injection after the first.
        if (!injected)
        {
            injected = true;
            AddFoodRecordActivity_GeneratedInjector generatedComponent = (AddFoodRecordActivity_GeneratedInjector) generatedComponent();
            AddFoodRecordActivity typedThis = UnsafeCasts.unsafeCast(this);
            generatedComponent.inject(typedThis);
        }
    }

    @Override
    public final Object generatedComponent()
    {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
    {
        // Wraps the superclass factory so Hilt view models resolve through this activity's
        // component, with the default factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
