/*
 * Adds FoodInfoViewModel's fully qualified class name to Hilt's ViewModel key set in the
 * activity-retained component, so Hilt's factory treats that class as injectable.
 */
package app.ui;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class FoodInfoViewModelKeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideFoodInfoViewModelKey() {
        // Must match the view model's fully qualified class name exactly.
        return "cn.draderel.nicetools.foodtracker.page.food.detail.FoodInfoViewModel";
    }
}
