package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the String binding from ConfigListenerViewModelKeyModule.
 */
@DaggerGenerated
public final class ConfigListenerViewModelKeyModule_ProvideConfigListenerViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideConfigListenerViewModelKey();
  }

  public static String provideConfigListenerViewModelKey() {
    // Throws NullPointerException if
    // ConfigListenerViewModelKeyModule.provideConfigListenerViewModelKey returns null, since
    // provided values must be non-null.
    return Preconditions.checkNotNullFromProvides(ConfigListenerViewModelKeyModule.provideConfigListenerViewModelKey());
  }
}
