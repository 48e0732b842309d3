/*
 * Base fragment that sets up Hilt injection. On attach it wraps the context in a component-aware
 * wrapper and injects once, through whichever onAttach overload runs. The component manager is
 * created lazily under double-checked locking and supplies the generated component for injection.
 * getContext and the layout inflater return wrapped contexts, so views resolve through the
 * fragment component. The default view model factory is Hilt's fragment factory.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A fragment that injects its members when it is attached and implements
 * {@link GeneratedComponentManagerHolder}.
 */
public abstract class HiltFragment<T> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and reused; it is never reset in this class.
     */
    public ContextWrapper baseContext;

    /**
     * Volatile so the unlocked first check in componentManager sees a fully built instance.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Lets the two onAttach overloads both call inject while injection happens only once.
     */
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked: the lock is taken only while the manager is still null, and the check is
        // repeated inside it.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the generated component used to inject dependencies into this Fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only when there is neither a fragment context nor a wrapper; once the
        // wrapper exists, it is returned even if super.getContext() is null.
        if (super.getContext() == null && baseContext == null) {
            return null;
        }
        ensureContextWrapper();
        return baseContext;
    }

    /**
     * Injects the {@code Fragment} if the {@code Fragment} has not already been injected.
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so a second call cannot inject again.
            injected = true;
            ((MealRecordFragment_GeneratedInjector) generatedComponent()).inject(((MealRecordFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that can reach the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = baseContext;
        // Throws IllegalStateException if a wrapper already exists for a different activity than
        // the one now attaching.
        Preconditions.checkState(
                wrapper == null
                        || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (baseContext == null) {
            // The wrapper is built from the fragment's real context the first time it is needed.
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }
}
