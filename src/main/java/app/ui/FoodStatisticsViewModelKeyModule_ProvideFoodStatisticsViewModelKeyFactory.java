/*
 * Dagger factory for the FoodStatisticsViewModel key; get delegates to the static method, which
 * returns the module's string after rejecting null.
 */
package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FoodStatisticsViewModelKeyModule_ProvideFoodStatisticsViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideFoodStatisticsViewModelKey();
  }

  public static String provideFoodStatisticsViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FoodStatisticsViewModelKeyModule.provideFoodStatisticsViewModelKey());
  }
}
