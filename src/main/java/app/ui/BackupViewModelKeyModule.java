/*
 * Adds one string key, at activity-retained scope, to the key set that Hilt's ViewModel map reads,
 * so the named backup ViewModel class can be created through Hilt injection.
 */
package app.ui;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class BackupViewModelKeyModule {
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provideBackupViewModelKey() {
    return "cn.draderel.nicetools.foodtracker.page.backup.BackupViewModel";
  }
}
