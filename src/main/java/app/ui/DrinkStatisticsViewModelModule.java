/*
 * Hilt module in the activity-retained component that adds the statistics view model's class name
 * to the HiltViewModelMap key set, so Hilt's view model factory can create it.
 */
package app.ui;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class DrinkStatisticsViewModelModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideDrinkStatisticsViewModelKey() {
    return "cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsViewModel";
  }
}
