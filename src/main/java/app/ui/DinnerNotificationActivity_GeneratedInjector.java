/*
 * Hilt entry point, installed in the activity component, through which DinnerNotificationActivity
 * receives its injected members.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.notification.DinnerNotificationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DinnerNotificationActivity.class)
@GeneratedEntryPoint
public interface DinnerNotificationActivity_GeneratedInjector {
  // Fills the given activity's injected fields from the activity component.
  void inject(DinnerNotificationActivity dinnerNotificationActivity);
}
