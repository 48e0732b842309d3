/*
 * Adds the lunch view model's class name to Hilt's view model key set, installed in the
 * activity-retained component. The factory class named after this module calls its single
 * provider.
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
public final class LunchViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideLunchViewModelKey() {
    // Must equal the view model's fully qualified class name.
    return "cn.draderel.nicetools.foodtracker.page.lunch.LunchViewModel";
  }
}
