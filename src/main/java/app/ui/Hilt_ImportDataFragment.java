package app.ui;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt fragment base of ImportDataFragment: HiltFragmentBase, injecting through its own entry point.
 */
public abstract class Hilt_ImportDataFragment<T> extends HiltFragmentBase<T> {

  @Override
  public void injectIfNeeded() {
    // The flag is set first, so inject is called at most once per instance.
    if (!injected) {
      injected = true;
      ((ImportDataFragment_GeneratedInjector) generatedComponent()).inject(
          (ImportDataFragment) UnsafeCasts.unsafeCast(this));
    }
  }
}
