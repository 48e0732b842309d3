package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ImportDataFragment.class
)
@GeneratedEntryPoint
public interface ImportDataFragment_GeneratedInjector {
  /**
   * Called for an ImportDataFragment to fill its injected members from the fragment component.
   */
  void inject(ImportDataFragment fragment);
}
