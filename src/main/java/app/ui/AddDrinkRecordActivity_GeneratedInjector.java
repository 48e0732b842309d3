/*
 * Hilt entry point installed in the activity component. That component implements it, so its
 * inject method fills the injected fields of an AddDrinkRecordActivity.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.drink.AddDrinkRecordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
  topLevelClass = AddDrinkRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddDrinkRecordActivity_GeneratedInjector {
  void inject(AddDrinkRecordActivity addDrinkRecordActivity);
}
