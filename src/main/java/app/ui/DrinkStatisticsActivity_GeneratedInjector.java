package app.ui;

import cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point that lets the activity component inject fields into DrinkStatisticsActivity.
 */
@OriginatingElement(
    topLevelClass = DrinkStatisticsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DrinkStatisticsActivity_GeneratedInjector {
  void inject(DrinkStatisticsActivity drinkStatisticsActivity);
}
