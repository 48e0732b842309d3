/*
 * Declares a Hilt entry point, installed in the activity component, whose single inject method
 * lets that component fill the injected fields and methods of a LunchNotificationActivity.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.notification.LunchNotificationActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * 用于向 {@link LunchNotificationActivity} 注入成员的入口点
 */
@OriginatingElement(
        topLevelClass = LunchNotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LunchNotificationEntryPoint {
    void inject(LunchNotificationActivity lunchNotificationActivity);
}
