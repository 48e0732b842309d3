/*
 * Hilt entry point in the fragment component whose inject method fills DrinkFragment's injected
 * members.
 */
package app.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = DrinkFragment.class)
public interface DrinkFragment_GeneratedInjector {
  void inject(DrinkFragment drinkFragment);
}
