/*
 * Adds the DinnerViewModel class name to Hilt's ViewModel key set, which lives in the
 * activity-retained component.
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
public final class DinnerViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideDinnerViewModelKey() {
    // Hilt matches this string against the requested ViewModel's fully qualified class name.
    return "cn.draderel.nicetools.foodtracker.page.dinner.DinnerViewModel";
  }
}
