/*
 * Declares the Hilt entry point, installed in the activity component, through which a
 * FoodStatisticsActivity instance receives its injected members.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.statistics.FoodStatisticsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Generated entry point for Hilt. */
@OriginatingElement(
    topLevelClass = FoodStatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FoodStatisticsInjector {
  void inject(FoodStatisticsActivity foodStatisticsActivity);
}
