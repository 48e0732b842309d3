package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * No dependencies. Every get() calls LunchViewModelKeyModule again, and a null result throws
 * NullPointerException.
 */
@DaggerGenerated
public final class LunchViewModelKeyModule_ProvideLunchViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideLunchViewModelKey();
  }

  public static String provideLunchViewModelKey() {
    return Preconditions.checkNotNullFromProvides(LunchViewModelKeyModule.provideLunchViewModelKey());
  }
}
