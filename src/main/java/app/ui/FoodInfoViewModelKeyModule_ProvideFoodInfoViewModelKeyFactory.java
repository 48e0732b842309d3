package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FoodInfoViewModelKeyModule_ProvideFoodInfoViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideFoodInfoViewModelKey();
  }

  /**
   * Each call asks FoodInfoViewModelKeyModule again; nothing is cached. A null result throws
   * NullPointerException.
   */
  public static String provideFoodInfoViewModelKey() {
    return Preconditions.checkNotNullFromProvides(FoodInfoViewModelKeyModule.provideFoodInfoViewModelKey());
  }
}
