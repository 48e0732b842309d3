package app.ui;

import cn.draderel.nicetools.foodtracker.page.notification.LunchNotificationActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for LunchNotificationActivity. It builds the activity component lazily and injects
 * once.
 */
public abstract class LunchNotificationBaseActivity extends DinnerNotificationBaseActivity {

    @Override
    public void injectActivity() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((LunchNotificationEntryPoint) generatedComponent()).inject((LunchNotificationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
