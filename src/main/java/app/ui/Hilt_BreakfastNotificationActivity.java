package app.ui;

import cn.draderel.nicetools.foodtracker.page.notification.BreakfastNotificationActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for BreakfastNotificationActivity. It builds the activity component lazily and injects
 * once.
 */
public abstract class Hilt_BreakfastNotificationActivity extends DinnerNotificationBaseActivity {

    @Override
    public void injectActivity() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((BreakfastNotificationActivity_GeneratedInjector) generatedComponent()).inject((BreakfastNotificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
