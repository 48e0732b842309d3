package cn.draderel.nicetools.foodtracker.page.food;

import app.ui.SelectMyFoodActivity_GeneratedInjector;
import app.ui.HiltBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects SelectMyFoodActivity members through the activity component.
 */
public abstract class Hilt_SelectMyFoodActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((SelectMyFoodActivity_GeneratedInjector) generatedComponent()).inject((SelectMyFoodActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
