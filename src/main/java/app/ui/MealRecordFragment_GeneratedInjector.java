package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point that lets the fragment component inject fields into MealRecordFragment.
 */
@OriginatingElement(
    topLevelClass = MealRecordFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MealRecordFragment_GeneratedInjector {
  void inject(MealRecordFragment instance);
}
