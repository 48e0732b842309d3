package app.ui;

import cn.draderel.nicetools.foodtracker.page.drink.cup.AddMyCupActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for AddMyCupActivity: injects it through the activity component and gives it the
 * Hilt view model factory.
 */
public abstract class Hilt_AddMyCupActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((AddMyCupActivity_GeneratedInjector) generatedComponent()).inject((AddMyCupActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
