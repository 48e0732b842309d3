package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InjectedFragment.class
)
@GeneratedEntryPoint
public interface InjectedFragmentInjector {
  /**
   * Called for an EntryFragment to fill its injected members from the fragment component.
   */
  void inject(InjectedFragment fragment);
}
