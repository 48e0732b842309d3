package app.ui;

import cn.draderel.nicetools.foodtracker.page.food.MyFoodActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects MyFoodActivity members through the activity component.
 */
public abstract class Hilt_MyFoodActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((MyFoodActivity_GeneratedInjector) generatedComponent()).inject((MyFoodActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
