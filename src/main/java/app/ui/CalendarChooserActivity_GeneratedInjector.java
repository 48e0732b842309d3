/*
 * Gives Hilt an entry point in the activity component, through which a CalendarChooserActivity
 * receives its injected members.
 */
package app.ui;

import cn.draderel.nicetools.foodtracker.page.calendar.CalendarChooserActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CalendarChooserActivity.class
)
@GeneratedEntryPoint
public interface CalendarChooserActivity_GeneratedInjector {
  /**
   * Fills the activity's injected fields from its activity component.
   */
  void inject(CalendarChooserActivity activity);
}
