/*
 * Hilt entry point in the activity component. Its single inject method fills the injected fields
 * of an AddMyCupActivity.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.drink.cup.AddMyCupActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddMyCupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddMyCupActivity_GeneratedInjector {
  void inject(AddMyCupActivity addMyCupActivity);
}
