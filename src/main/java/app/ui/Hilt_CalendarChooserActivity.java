package app.ui;

import cn.draderel.nicetools.foodtracker.page.calendar.CalendarChooserActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects CalendarChooserActivity members through the activity component.
 */
public abstract class Hilt_CalendarChooserActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((CalendarChooserActivity_GeneratedInjector) generatedComponent()).inject((CalendarChooserActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
