/*
 * Opens the settings screen from the main screen's drawer and changes values through its rows,
 * switches and dialogs. It then checks the stored config, the main screen's tabs, the scheduled
 * alarms, the posted notification and the screens that reminders open. start clears the food
 * catalog, makes RxJava io work run on the calling thread, builds WelcomeActivity and then
 * MainActivity, and keeps the shadow AlarmManager that alarm() searches. reset restores RxJava's
 * schedulers after each test. Stored values are read back through stored(), which takes the first
 * entry of the config box.
 */
package cn.draderel.nicetools.foodtracker.page.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;
import cn.draderel.nicetools.foodtracker.model.food.MealType;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.WelcomeActivity;
import cn.draderel.nicetools.foodtracker.page.food.record.AddFoodRecordActivity;
import cn.draderel.nicetools.foodtracker.page.notification.BreakfastNotificationActivity;
import cn.draderel.nicetools.foodtracker.page.notification.DinnerNotificationActivity;

import app.ui.DrinkFragment;
import app.ui.FoodCatalog;
import app.ui.TextInputFragment;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/**
 * Settings, meal reminders and the reminder screens, reached from the main screen as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Built in start and shared by the helpers; the tests check that settings changes reach this
     * same main screen.
     */
    private MainActivity main;
    private ShadowAlarmManager alarms;

    @Before
    public void start() {
        FoodCatalog.foodEntities = null;
        // With the trampoline, io-scheduled work finishes before the triggering call returns, so
        // values are stored by the time an assertion runs.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup().get();
        alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
    }

    @After
    public void reset() {
        // Without this reset the trampoline handler would stay installed for later test classes in
        // the same JVM.
        RxJavaPlugins.reset();
    }

    private MyConfigActivity openSettings() {
        main.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_settings, 0);
        MyConfigActivity settings = Robolectric.buildActivity(MyConfigActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        return settings;
    }

    private void enter(MyConfigActivity settings, int row, String text) {
        settings.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        // The text dialog is looked up under the tag drink_target for every row, including the
        // calorie row used below.
        TextInputFragment dialog = (TextInputFragment) settings.getSupportFragmentManager().findFragmentByTag("drink_target");
        dialog.binding.editText.setText(text);
        dialog.binding.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
    }

    private void click(android.view.View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private MyConfig stored() {
        // Reads the first stored config; the tests treat it as the only one.
        return MyApp.getInstance().configProvider.box.getAll().get(0);
    }

    /** The alarm whose PendingIntent carries an intent matching the given action or screen. */
    private ShadowAlarmManager.ScheduledAlarm alarm(String actionOrClass) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent saved = shadowOf(alarm.operation).getSavedIntent();
            // Matches either the intent's action, used by broadcast alarms, or its target class,
            // used by alarms that open a screen; the component is null for action-only intents,
            // hence the null check.
            if (actionOrClass.equals(saved.getAction())
                    || saved.getComponent() != null && actionOrClass.equals(saved.getComponent().getClassName())) {
                return alarm;
            }
        }
        // null means no such alarm is scheduled, which the reminder-off assertions rely on.
        return null;
    }

    @Test
    public void drinkTargetAndDrinkTabSwitchReachTheMainScreen() {
        MyConfigActivity settings = openSettings();
        // The default drink target is shown as a float, 2000.0.
        assertEquals("2000.0", settings.binding.textFourth.getText().toString());
        enter(settings, R.id.row_fourth, "2500");
        // A delta of 0 makes this an exact comparison of the stored float target.
        assertEquals(2500, stored().getDrinkTargetForDay(), 0);
        // Index 0 holds the drink tab while the drink UI is on.
        DrinkFragment drinks = (DrinkFragment) main.fragments.get(0);
        assertEquals("Target 2500 mL", drinks.binding.tvWeightLeft.getText().toString());

        click(settings.binding.switchFourth);
        assertFalse(stored().isOpenDrinkUI());
        // With the drink UI off there are four tabs and Breakfast moves to index 0.
        assertEquals(4, main.binding.tabs.getTabCount());
        assertEquals("Breakfast", main.binding.tabs.getTabAt(0).getText().toString());
    }

    @Test
    public void aTargetThatIsNoNumberShowsItsErrorAndStoresNothing() {
        MyConfigActivity settings = openSettings();
        enter(settings, R.id.row_second, "abc");
        // The non-numeric input only raises a toast, and the calorie target keeps its default of
        // 1500.
        assertEquals(settings.getString(R.string.error_input_tip), ShadowToast.getTextOfLatestToast());
        assertEquals(1500, stored().getCaloriesTargetForDay(), 0);
    }

    @Test
    public void breakfastReminderAtTheNewTimePostsTheNotificationThatOpensAddRecord() {
        MyConfigActivity settings = openSettings();
        // The breakfast reminder starts on, so this first click turns it off.
        click(settings.binding.switchFirst);
        assertFalse(stored().isBreakfastReminder());
        // Off cancels both breakfast alarms.
        assertNull(alarm("cn.draderel.nicetools.foodtracker.action_notification_breakfast_add"));
        assertNull(alarm(BreakfastNotificationActivity.class.getName()));
        settings.binding.rowFirst.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // updateTime sets 07:30 in the picker, the positive button commits it, and switching the
        // reminder back on schedules with the new time.
        picker.updateTime(7, 30);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        click(settings.binding.switchFirst);
        assertTrue(stored().isBreakfastReminder());

        ShadowAlarmManager.ScheduledAlarm broadcast = alarm("cn.draderel.nicetools.foodtracker.action_notification_breakfast_add");
        // Due at the next 07:30, on the elapsed-time clock (rounded to the minute).
        Calendar due = Calendar.getInstance();
        // triggerAtTime is on the elapsed-realtime clock, so the gap between wall time and elapsed
        // time is added to it; the extra 30 s rounds to the nearest minute, so a trigger that maps
        // to 07:29:45 becomes 07:30:15 and still reads 07:30.
        due.setTimeInMillis(System.currentTimeMillis() + broadcast.triggerAtTime - SystemClock.elapsedRealtime() + 30_000);
        assertEquals(7 * 60 + 30, due.get(Calendar.HOUR_OF_DAY) * 60 + due.get(Calendar.MINUTE));

        // fireAlarm sends the alarm's PendingIntent, and idling the looper runs what that posted.
        alarms.fireAlarm(broadcast);
        ShadowLooper.idleMainLooper();
        // get(0) relies on this being the only notification posted in the test.
        Notification notification = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals(main.getString(R.string.string_did_breakfast), shadowOf(notification).getContentTitle().toString());
        // The notification opens the main screen, which at once starts the add-record screen with
        // the breakfast meal type.
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        AddFoodRecordActivity add = Robolectric.buildActivity(AddFoodRecordActivity.class, shadowOf(opened).getNextStartedActivity()).setup().get();
        assertEquals(MealType.breakfast, add.mealType);
    }

    @Test
    public void dinnerReminderScreenOpensTheDinnerTab() {
        // Scheduled at start, as the default settings say.
        Intent screen = shadowOf(alarm(DinnerNotificationActivity.class.getName()).operation).getSavedIntent();
        DinnerNotificationActivity dinner = Robolectric.buildActivity(DinnerNotificationActivity.class, screen).setup().get();
        dinner.binding.openButton.performClick();
        // The open button finishes the reminder screen and starts the main screen, whose selected
        // tab is then checked.
        assertTrue(dinner.isFinishing());
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, shadowOf(dinner).getNextStartedActivity()).setup().get();
        assertEquals("Dinner", opened.binding.tabs.getTabAt(opened.binding.tabs.getSelectedTabPosition()).getText().toString());
    }
}
