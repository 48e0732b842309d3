package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.AddMyFoodActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects AddMyFoodActivity members through the activity component.
 */
public abstract class Hilt_AddMyFoodActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((AddMyFoodActivity_GeneratedInjector) generatedComponent()).inject((AddMyFoodActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
