package app.ui;

import cn.draderel.nicetools.foodtracker.page.drink.cup.MyCupActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for MyCupActivity: injects it through the activity component and gives it the
 * Hilt view model factory.
 */
public abstract class Hilt_MyCupActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((MyCupActivityEntryPoint) generatedComponent()).inject((MyCupActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
