/*
 * Sets or clears the daily alarms for the breakfast, lunch and dinner reminders from the stored
 * config. Each schedule method reads the config afresh: when its reminder is on, it takes the hour
 * and minute of the saved time and registers two alarms repeating every day, one with the meal's
 * reminder intent and one with a package-limited broadcast under the meal's own request code (100,
 * 101, 102). When the reminder is off, cancelAlarms cancels both, rebuilding the broadcast from
 * the same action and request code. The scheduler is an injected singleton over the config
 * repository.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.model.config.MyConfig;

import java.util.Calendar;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ReminderScheduler
{
    /**
     * Source of the reminder flags and times, read again on every schedule call rather than
     * cached.
     */
    public ConfigRepository configRepository;


    @Inject
    public ReminderScheduler(ConfigRepository configRepository)
    {
        this.configRepository = configRepository;
    }

    /**
     * Update breakfast reminder time
     */
    public void scheduleBreakfast()
    {
        // When the breakfast reminder is off, its two alarms set earlier are cancelled.
        MyConfig myConfig = configRepository.getConfig();
        if (myConfig.isBreakfastReminder())
        {
            Calendar calendar = Calendar.getInstance();
            // Only HOUR_OF_DAY and MINUTE are read from the saved value; its date part plays no
            // role, so a saved 07:30 gives alarms at hour 7, minute 30.
            calendar.setTime(myConfig.getBreakfastDate());

            // One day between repeats.
            MealReminder
                    .scheduleDailyAlarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                            AlarmManager.INTERVAL_DAY, MealReminder.createBreakfastPendingIntent());

            // repeat the reminder
            Intent intent =
                    new Intent("cn.draderel.nicetools.foodtracker.action_notification_breakfast_add");
            // Limits the broadcast to receivers in this app's own package.
            intent.setPackage("cn.draderel.nicetools.foodtracker");
            PendingIntent addBroadcast = null;
            // FLAG_IMMUTABLE exists only from API 23 (M), so older versions pass
            // FLAG_UPDATE_CURRENT alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                // Request code 100 keeps breakfast's broadcast apart from lunch's 101 and dinner's
                // 102, which share the same construction.
                addBroadcast = PendingIntent
                        .getBroadcast(MyApp.getInstance(), 100,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                                        | PendingIntent.FLAG_IMMUTABLE);
            }
            else
            {
                addBroadcast =
                        PendingIntent
                                .getBroadcast(MyApp.getInstance(), 100,
                                        intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            MealReminder
                    .scheduleDailyAlarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                            AlarmManager.INTERVAL_DAY,
                            addBroadcast);
        }
        else
        {
            // The action and request code must match those used when scheduling, or the cancel
            // finds no alarm.
            cancelAlarms(MealReminder.createBreakfastPendingIntent(),
                    "cn.draderel.nicetools.foodtracker.action_notification_breakfast_add", 100);
        }
    }

    /**
     * Update the lunch reminder time
     */
    public void scheduleLunch()
    {
        // Same steps as breakfast, with the lunch time, lunch intent and request code 101.
        MyConfig myConfig = configRepository.getConfig();
        if (myConfig.isLunchReminder())
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myConfig.getLunchDate());
            MealReminder.scheduleDailyAlarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    AlarmManager.INTERVAL_DAY,
                    MealReminder.createLunchPendingIntent());

            // repeat the reminder
            Intent intent = new Intent("cn.draderel.nicetools.foodtracker.action_notification_lunch_add");
            intent.setPackage("cn.draderel.nicetools.foodtracker");
            PendingIntent addBroadcast = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                addBroadcast = PendingIntent
                        .getBroadcast(MyApp.getInstance(), 101,
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                                        | PendingIntent.FLAG_IMMUTABLE);
            }
            else
            {
                addBroadcast =
                        PendingIntent.getBroadcast(MyApp.getInstance(),
                                101, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
            }
            MealReminder
                    .scheduleDailyAlarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                            AlarmManager.INTERVAL_DAY,
                            addBroadcast);
        }
        else
        {
            cancelAlarms(MealReminder.createLunchPendingIntent(),
                    "cn.draderel.nicetools.foodtracker.action_notification_lunch_add", 101);
        }
    }

    /**
     * Update the dinner reminder time
     */
    public void scheduleDinner()
    {
        // Same steps as breakfast, with the dinner time, dinner intent and request code 102.
        MyConfig myConfig = configRepository.getConfig();
        if (myConfig.isDinnerReminder())
        {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(myConfig.getDinnerDate());
            MealReminder.scheduleDailyAlarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    AlarmManager.INTERVAL_DAY,
                    MealReminder.createDinnerPendingIntent());

            // repeat the reminder
            Intent intent = new Intent("cn.draderel.nicetools.foodtracker.action_notification_dinner_add");
            intent.setPackage("cn.draderel.nicetools.foodtracker");
            PendingIntent addBroadcast = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            {
                addBroadcast = PendingIntent
                        .getBroadcast(MyApp.getInstance(),
                                102, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT
                                        | PendingIntent.FLAG_IMMUTABLE);
            }
            else
            {
                addBroadcast = PendingIntent
                        .getBroadcast(MyApp.getInstance(),
                                102, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT);
            }
            MealReminder.scheduleDailyAlarm(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    AlarmManager.INTERVAL_DAY, addBroadcast);
        }
        else
        {
            cancelAlarms(MealReminder.createDinnerPendingIntent(),
                    "cn.draderel.nicetools.foodtracker.action_notification_dinner_add", 102);
        }
    }

    /**
     * Cancels a meal's two daily alarms: the reminder screen's, and the "add" broadcast with its
     * request code.
     */
    private static void cancelAlarms(PendingIntent reminder, String action, int requestCode)
    {
        // The alarm service is taken from the application instance, since this class holds no
        // context of its own.
        AlarmManager alarmManager = (AlarmManager) MyApp.getInstance().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(reminder);
        Intent intent = new Intent(action);
        intent.setPackage("cn.draderel.nicetools.foodtracker");
        // The rebuilt broadcast has the same action, package and request code as the scheduled
        // one, which is what the system compares to find the alarm to cancel.
        alarmManager.cancel(PendingIntent.getBroadcast(MyApp.getInstance(), requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    }
}
