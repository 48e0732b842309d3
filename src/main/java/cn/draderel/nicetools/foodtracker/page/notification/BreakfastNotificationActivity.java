/*
 * Screen opened from the breakfast notification. It runs NotificationInjector before the base
 * window setup and inflates its view binding as the root view. The open button then starts
 * MainActivity with a page index that selects the breakfast tab.
 */
package cn.draderel.nicetools.foodtracker.page.notification;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cn.draderel.nicetools.foodtracker.model.food.MealType;
import cn.draderel.nicetools.foodtracker.page.MainActivity;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.Hilt_BreakfastNotificationActivity;
import app.ui.BreakfastNotificationBinding;
import app.ui.NotificationInjector;

@AndroidEntryPoint
public class BreakfastNotificationActivity extends Hilt_BreakfastNotificationActivity {

    public BreakfastNotificationBinding binding;

    @Override
    public void setupWindow() {
        // Injects before calling the base setup, so any injected members are set when that setup
        // runs.
        NotificationInjector.inject(this);
        super.setupWindow();
    }

    @Override
    public View inflateLayout() {
        // initialize reads binding, so it depends on this method having assigned binding first.
        binding = BreakfastNotificationBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    @Override
    public void initialize() {
        // openMainPage takes a View, so the method reference matches the click listener signature.
        binding.openButton.setOnClickListener(this::openMainPage);
    }


    private void openMainPage(View v) {
        final Intent openIntent = new Intent(this, MainActivity.class);
        // Opens MainActivity at the breakfast tab. finish() means going back does not return to
        // this screen.
        openIntent.putExtra("page_index", MealType.breakfast.code);
        startActivity(openIntent);
        finish();
    }
}
