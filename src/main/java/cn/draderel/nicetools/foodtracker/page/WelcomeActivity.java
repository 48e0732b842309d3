package cn.draderel.nicetools.foodtracker.page;

import android.content.Intent;
import android.os.Bundle;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.db.entity.CupConfig;
import cn.draderel.nicetools.foodtracker.db.entity.FoodWeightUnit;
import cn.draderel.nicetools.foodtracker.model.drink.CupIcon;

import dagger.hilt.android.AndroidEntryPoint;

import app.ui.AppPreferences;
import app.ui.BillingHelper;
import app.ui.ConfigRepository;
import app.ui.CupConfigRepository;
import app.ui.FoodCatalog;
import app.ui.FoodRepository;
import app.ui.FoodWeightUnitRepository;
import app.ui.Hilt_WelcomeActivity;
import app.ui.ReminderScheduler;

import java.util.Arrays;
import java.util.Date;

import javax.inject.Inject;

/**
 * Launcher: on the first run it stores the food catalog, the system cups, the weight units and the
 * config; on every run it schedules the meal reminders and opens the main screen.
 */
@AndroidEntryPoint
public class WelcomeActivity extends Hilt_WelcomeActivity {

    @Inject
    public FoodWeightUnitRepository weightUnitRepository;
    @Inject
    public ConfigRepository configRepository;
    @Inject
    public CupConfigRepository cupRepository;
    @Inject
    public FoodRepository foodRepository;
    @Inject
    public AppPreferences preferences;
    @Inject
    public ReminderScheduler reminderScheduler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!preferences.getBoolean("FIRST_RUN_DONE")) {
            foodRepository.putAll(FoodCatalog.getFoodEntities());
            Date now = new Date();
            cupRepository.saveAll(Arrays.asList(
                    new CupConfig(0, getString(R.string.cup_sys_1_name), 250, "mL", CupIcon.CUP_SYS_1.name, now, CupConfig.TYPE_SYSTEM, 0),
                    new CupConfig(0, getString(R.string.cup_sys_2_name), 500, "mL", CupIcon.CUP_SYS_2.name, now, CupConfig.TYPE_SYSTEM, 0)));
            // Ordered by createdAt, so grams (rate 1) stay the first unit.
            weightUnitRepository.saveAll(Arrays.asList(
                    new FoodWeightUnit("g", 1, true, now),
                    new FoodWeightUnit("kg", 1000, true, new Date(now.getTime() + 1))));
            preferences.putBoolean("FIRST_RUN_DONE", true);
        }
        MyApp.getInstance().setConfig(configRepository.getConfig());
        reminderScheduler.scheduleBreakfast();
        reminderScheduler.scheduleLunch();
        reminderScheduler.scheduleDinner();
        // Reads the user's purchases, so premium is known before any ad is asked for.
        BillingHelper.startConnection(() -> { }, () -> { });
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
