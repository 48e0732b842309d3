/*
 * Dagger factory for a String key; get and the static provider both return
 * BackupViewModelKeyModule's value.
 */
package app.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BackupViewModelKeyModule_ProvideBackupViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideBackupViewModelKey();
  }

  public static String provideBackupViewModelKey() {
    // A null from the module's provides method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BackupViewModelKeyModule.provideBackupViewModelKey());
  }
}
