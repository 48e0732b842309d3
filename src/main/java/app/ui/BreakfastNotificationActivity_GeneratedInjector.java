package app.ui;

import cn.draderel.nicetools.foodtracker.page.notification.BreakfastNotificationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A Hilt entry point that lets the activity component inject fields into
 * BreakfastNotificationActivity.
 */
@OriginatingElement(
    topLevelClass = BreakfastNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BreakfastNotificationActivity_GeneratedInjector {
  void inject(BreakfastNotificationActivity instance);
}
