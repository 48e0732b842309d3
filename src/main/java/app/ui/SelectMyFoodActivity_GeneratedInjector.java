/*
 * Installed in ActivityComponent, so the generated activity component extends this interface and
 * can be cast to it to call inject with the activity, filling its injected fields.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.SelectMyFoodActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Activity-component entry point through which SelectMyFoodActivity receives its member injection.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SelectMyFoodActivity.class)
public interface SelectMyFoodActivity_GeneratedInjector {
  void inject(SelectMyFoodActivity selectMyFoodActivity);
}
