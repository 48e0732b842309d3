package app.ui;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class BreakfastViewModelModule {
    // Hilt module to add "BreakfastViewModel" to the set of keys found in the map
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideBreakfastViewModelKey() {
        // Must equal BreakfastViewModel's fully qualified class name; moving or renaming that
        // class without updating this string breaks its lookup.
        return "cn.draderel.nicetools.foodtracker.page.breakfast.BreakfastViewModel";
    }
}
