/*
 * Generic base fragment that wires Hilt injection into a BaseFragment. On attach it wraps the host
 * context and injects once, guarded by the injected flag. The component manager is created lazily
 * with double-checked locking on lock. getContext and the layout inflater both go through the Hilt
 * context wrapper, so code and views in the fragment see its component. Injection casts the
 * component to BackupFragment_GeneratedInjector and the fragment to BackupFragment.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltFragmentBase<T> extends BaseFragment<T> implements GeneratedComponentManagerHolder  {
  /** The Hilt context wrapper created for this fragment. */
  @Nullable public ContextWrapper contextWrapper;

  /**
   * volatile so that a thread passing the unlocked null check in componentManager() sees a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /** Whether the fragment has already been injected. **/
  public boolean injected = false;

  /** Returns the default ViewModelProvider.Factory */
  @Override
  @CallSuper
  @NonNull
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so ViewModels requested from this fragment can be created
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // Both onAttach overloads run these same steps. The injected flag keeps a second call from
    // injecting again.
    ensureContextWrapper();
    injectIfNeeded();
  }

  @Override
  @CallSuper
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rebuilt on a fragment-aware context wrapper, so views inflated through it
    // can reach the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper yet. It throws IllegalStateException if
    // a later attach comes from a different activity than the one the existing wrapper belongs to.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNeeded();
  }

  @CallSuper
  @Override
  public Context getContext() {
    // Before any attach both are null and null is returned. Once a wrapper exists it is returned
    // even if the superclass context has gone.
    if (super.getContext() == null && this.contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager( /* fragment= */ this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Wraps super.getContext() rather than getContext(), which would call back into this
      // override.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
    }
  }

  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so a nested or repeated call skips injection instead of
      // running it twice.
      injected = true;
      ((BackupFragment_GeneratedInjector) generatedComponent()).inject(
          (BackupFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
