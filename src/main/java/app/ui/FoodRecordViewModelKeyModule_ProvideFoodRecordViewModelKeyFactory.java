/*
 * Dagger factory for the FoodRecordViewModel key string; both get and the static method return
 * FoodRecordViewModelKeyModule's value after a null check.
 */
package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FoodRecordViewModelKeyModule_ProvideFoodRecordViewModelKeyFactory implements Factory<String> {  @Override
  public String get() {
    // Delegates to the static method, so instance and static callers share the same null check.
    return provideFoodRecordViewModelKey();
  }

  public static String provideFoodRecordViewModelKey() {
    // Supplies the FoodRecordViewModel key; checkNotNullFromProvides throws if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(FoodRecordViewModelKeyModule.provideFoodRecordViewModelKey());
  }
}
