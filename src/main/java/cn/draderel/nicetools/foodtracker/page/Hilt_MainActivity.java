package cn.draderel.nicetools.foodtracker.page;

import app.ui.MainActivity_GeneratedInjector;
import app.ui.HiltBaseActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of MainActivity: injects its members through the activity component.
 */
public abstract class Hilt_MainActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((MainActivity_GeneratedInjector) generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
