package app.ui;

import cn.draderel.nicetools.foodtracker.page.backup.BackupActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point that lets the activity component inject fields into BackupActivity.
 */
@OriginatingElement(
    topLevelClass = BackupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BackupActivity_GeneratedInjector {
  void inject(BackupActivity backupActivity);
}
