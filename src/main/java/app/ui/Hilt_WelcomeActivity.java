/*
 * Base activity that connects the welcome activity to Hilt. The constructor registers a context
 * listener that calls injectIfNeeded. injectIfNeeded casts the generated component to the welcome
 * activity's injector and injects this instance once. The component manager is created lazily and
 * the default view model factory is wrapped by Hilt's activity factory.
 */
package app.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WelcomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManagerField;

    public final Object lock = new Object();

    public boolean injected = false;

    public Hilt_WelcomeActivity() {
        super();
        this.registerContextListener();
    }

    public final void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WelcomeActivity.this.injectIfNeeded();
            }
        });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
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
        if (this.componentManagerField == null) {
            // Double-checked locking on the volatile field: the lock is taken only while the
            // manager is still null, and the second check stops two threads from each creating
            // one.
            synchronized (this.lock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = this.createComponentManager();
                }
            }
        }

        return this.componentManagerField;
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so further context callbacks do not inject again.
            injected = true;
            ((WelcomeActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }
}
