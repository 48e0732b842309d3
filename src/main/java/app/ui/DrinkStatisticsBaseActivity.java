package app.ui;

import android.view.View;

import cn.draderel.nicetools.foodtracker.page.statistics.DrinkStatisticsActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for DrinkStatisticsActivity: injects it through the activity component and gives it
 * the Hilt view model factory. Its screen is built in inflateLayout and initialize, which
 * BaseActivity reaches through createContentView and initContent.
 */
public abstract class DrinkStatisticsBaseActivity extends HiltBaseActivity {

    @Override
    public void inject() {
        // The flag keeps injection to one run; the component manager and view model factory are
        // the base's.
        if (!injected) {
            injected = true;
            ((DrinkStatisticsActivity_GeneratedInjector) generatedComponent()).inject((DrinkStatisticsActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public View createContentView() {
        return inflateLayout();
    }

    @Override
    public void initContent() {
        initialize();
    }

    public abstract View inflateLayout();

    public abstract void initialize();
}
