package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BackupFragment.class
)
@GeneratedEntryPoint
public interface BackupFragment_GeneratedInjector {
  /**
   * Called for a BackupFragment to fill its injected members from the fragment component.
   */
  void inject(BackupFragment fragment);
}
