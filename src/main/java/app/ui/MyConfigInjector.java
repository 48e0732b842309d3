package app.ui;

import cn.draderel.nicetools.foodtracker.page.config.MyConfigActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point that lets the activity component inject fields into MyConfigActivity.
 */
@OriginatingElement(
    topLevelClass = MyConfigActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public  interface MyConfigInjector {
  void inject(MyConfigActivity myConfigActivity);
}
