/*
 * Hilt entry point installed in the activity component; the component implements inject, which
 * fills the dependency fields of an AddMyFoodActivity.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.AddMyFoodActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = AddMyFoodActivity.class)
public interface AddMyFoodActivity_GeneratedInjector {
    void inject(AddMyFoodActivity activity);
}
