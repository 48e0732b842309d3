/*
 * Builds PendingIntents that open either the main screen, to add a food record, or the breakfast,
 * lunch or dinner notification screen. It also registers repeating alarms that fire such intents.
 * scheduleDailyAlarm finds the next wall-clock time for a given hour and minute and converts the
 * gap to the since-boot clock. It then hands that time to AlarmManager. Each factory uses its own
 * request code (51, 2, 3, 4) and target activity, so the system keeps a separate PendingIntent for
 * each screen.
 */
package app.ui;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import cn.draderel.nicetools.foodtracker.app.MyApp;
import cn.draderel.nicetools.foodtracker.page.MainActivity;
import cn.draderel.nicetools.foodtracker.page.notification.BreakfastNotificationActivity;
import cn.draderel.nicetools.foodtracker.page.notification.DinnerNotificationActivity;
import cn.draderel.nicetools.foodtracker.page.notification.LunchNotificationActivity;

import java.util.Calendar;
import java.util.TimeZone;

public class MealReminder {
    // **********************************************************************************
    //
    // 创建打开各页面的PendingIntent
    //
    // **********************************************************************************

    public static PendingIntent createAddFoodPendingIntent(int mealType) {
        // 打开MainActivity
        Intent mainIntent = new Intent(MyApp.getInstance(), MainActivity.class);
        // 将要执行的action和餐次类型存入intent中
        mainIntent.putExtra("extra_action", "action_add_food_record");
        mainIntent.putExtra("EXTRA_MEAL_TYPE_CODE", mealType);
        // The application context is not an Activity, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 获取打开Activity的pendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Every add-food intent shares request code 51 and the same target, so only one such
            // PendingIntent exists. FLAG_UPDATE_CURRENT replaces its extras, meaning the latest
            // meal type wins. FLAG_IMMUTABLE is only available from API 23.
            return PendingIntent.getActivity(MyApp.getInstance(), 51, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // Below API 23 FLAG_IMMUTABLE does not exist, so only the update flag is passed.
            return PendingIntent.getActivity(MyApp.getInstance(), 51, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public static PendingIntent createBreakfastPendingIntent() {
        // 打开BreakfastNotificationActivity
        Intent intent = new Intent(MyApp.getInstance(), BreakfastNotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 获取打开Activity的pendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(MyApp.getInstance(), 2, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(MyApp.getInstance(), 2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public static PendingIntent createDinnerPendingIntent() {
        // 打开DinnerNotificationActivity
        Intent intent = new Intent(MyApp.getInstance(), DinnerNotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 获取打开Activity的pendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(MyApp.getInstance(), 4, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(MyApp.getInstance(), 4, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    public static PendingIntent createLunchPendingIntent() {
        // 打开LunchNotificationActivity
        Intent intent = new Intent(MyApp.getInstance(), LunchNotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 获取打开Activity的pendingIntent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(MyApp.getInstance(), 3, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            return PendingIntent.getActivity(MyApp.getInstance(), 3, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    // **********************************************************************************
    //
    // 定义闹钟实现时间提醒
    //
    // **********************************************************************************

    /**
     * 设置在每天指定时刻首次触发、按betweenTime间隔重复的闹钟。
     * 若该时刻今天已过，则从明天的该时刻开始。
     * @param hourOfDay
     * @param minute
     * @param betweenTime 重复间隔，单位毫秒
     * @param pendingIntent
     */
    public static void scheduleDailyAlarm(int hourOfDay, int minute, long betweenTime, PendingIntent pendingIntent) {
        // The boot clock and the wall clock are read back to back so that both describe almost the
        // same instant; the wall-clock gap computed below is added to the boot reading.
        long elapsedRealtime = SystemClock.elapsedRealtime();// 开机到目前的时间毫秒。
        long systemTime = System.currentTimeMillis();//系统当前时间毫秒
        Logger.log("timezone=======>" + TimeZone.getDefault());
        long firstTime, differenceTime;
        Calendar selectTimeCalendar = Calendar.getInstance();
        selectTimeCalendar.setTimeInMillis(System.currentTimeMillis());
        // The hour and minute set next are read in the device's default time zone.
        selectTimeCalendar.setTimeZone(TimeZone.getDefault());//时区
        // 选定闹钟设置时间，秒和毫秒都初始化为0
        selectTimeCalendar.set(Calendar.MINUTE, minute);
        selectTimeCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        // Zeroing seconds and milliseconds puts the target exactly on the chosen minute.
        selectTimeCalendar.set(Calendar.SECOND, 0);
        selectTimeCalendar.set(Calendar.MILLISECOND, 0);

        long selectTime = selectTimeCalendar.getTimeInMillis();// 设定闹钟毫秒

        // 如果设置的时间小于系统当前的时间，则按照系统下一天的该时间设置
        if (systemTime > selectTime) {
            Logger.log("设置的时间小于当前时间");
            // Calendar.add handles month and year rollover, so a target on the last day of a month
            // moves to the 1st.
            selectTimeCalendar.add(Calendar.DATE, 1);
            selectTime = selectTimeCalendar.getTimeInMillis();
        }

        //闹钟时间距离当前的时间差，单位毫秒。
        differenceTime = selectTime - systemTime;

        // Worked example: now is 08:30:00 and the target is 12:00, so the gap is 12,600,000 ms.
        // With elapsedRealtime at 1,000,000 ms, firstTime is 13,600,000 ms on the boot clock.
        firstTime = elapsedRealtime + differenceTime;

        //进行闹钟注册
        AlarmManager alarmManager = (AlarmManager) MyApp.getInstance().getSystemService(Context.ALARM_SERVICE);
        // ELAPSED_REALTIME_WAKEUP counts from boot and wakes the device, so later wall-clock
        // changes do not move the alarm. Registering again with an equal PendingIntent replaces
        // the earlier alarm. From API 19 the system may deliver repeating alarms inexactly. For a
        // daily repeat, betweenTime would be 86,400,000 ms.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime, betweenTime, pendingIntent);

        Logger.log(
                "time ==== " + differenceTime + ", selectTime ===== " + selectTime + ", systemTime ==== "
                        + systemTime + ", firstTime === " + firstTime);
        Logger.log("设置重复闹铃成功! ");
    }
}
