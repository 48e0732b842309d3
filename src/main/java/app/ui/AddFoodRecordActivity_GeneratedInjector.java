package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point that lets the activity component inject fields into AddFoodRecordActivity.
 */
@OriginatingElement(
    topLevelClass = AddFoodRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddFoodRecordActivity_GeneratedInjector {
  void inject(AddFoodRecordActivity addFoodRecordActivity);
}
