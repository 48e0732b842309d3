/*
 * Declares the Hilt entry point through which the activity component injects MyFoodActivity's
 * fields; its single inject method is the whole contract.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.MyFoodActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFoodActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyFoodActivity_GeneratedInjector {
  void inject(MyFoodActivity myFoodActivity);
}
