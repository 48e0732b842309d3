package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MyCupViewModelKeyModule_ProvideMyCupViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMyCupViewModelKey();
  }

  /**
   * Each call asks MyCupViewModelKeyModule again; nothing is cached. A null result throws
   * NullPointerException.
   */
  public static String provideMyCupViewModelKey() {
    return Preconditions.checkNotNullFromProvides(MyCupViewModelKeyModule.provideMyCupViewModelKey());
  }
}
