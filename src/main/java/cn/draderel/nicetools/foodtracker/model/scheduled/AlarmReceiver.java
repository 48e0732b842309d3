/*
 * Turns meal-reminder broadcasts into notifications. onReceive records every incoming action in
 * analytics and the logger, then compares it with three action strings. On a match it shows a
 * notification whose tap intent comes from MealReminder.createAddFoodPendingIntent with the
 * matching meal code. Any other action produces only the log entries.
 */
package cn.draderel.nicetools.foodtracker.model.scheduled;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.draderel.nicetools.foodtracker.R;
import cn.draderel.nicetools.foodtracker.model.food.MealType;

import app.ui.Analytics;
import app.ui.Logger;
import app.ui.MealReminder;
import app.ui.NotificationHelper;

/**
 * 消息接收
 */
public class AlarmReceiver extends BroadcastReceiver{

    /**
     * These strings are matched case-insensitively in onReceive. Breakfast, lunch and dinner map
     * to MealType codes 1, 2 and 3, and no action here maps to snakes.
     */
    private static final String ACTION_NOTIFICATION_BREAK_FAST_ADD = "cn.draderel.nicetools.foodtracker.action_notification_breakfast_add";
    private static final String ACTION_NOTIFICATION_LUNCH_ADD = "cn.draderel.nicetools.foodtracker.action_notification_lunch_add";
    private static final String ACTION_NOTIFICATION_DINNER_ADD = "cn.draderel.nicetools.foodtracker.action_notification_dinner_add";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // Logging happens before the match, so unrecognised actions are recorded as well.
        Analytics.getInstance().logEvent("receive_alarm", action);

        Logger.log("收到广播 --> " + action);


        // equalsIgnoreCase returns false for a null argument, so an intent without an action falls
        // through all three branches.
        if (ACTION_NOTIFICATION_BREAK_FAST_ADD.equalsIgnoreCase(action)) {
            // All three branches pass notification id 100 and the same click-to-add description.
            // Only the small icon, the title string and the meal code differ between them.
            NotificationHelper.showNotification(
                    context,
                    100,
                    R.drawable.food_bread, //smallIcon
                    context.getString(R.string.string_did_breakfast), //title
                    context.getString(R.string.string_notification_click_add), //description
                    MealReminder.createAddFoodPendingIntent(MealType.breakfast.code)
            );
        }else if (ACTION_NOTIFICATION_LUNCH_ADD.equalsIgnoreCase(action)) {
            NotificationHelper.showNotification(
                    context,
                    100,
                    R.drawable.food_rice, //smallIcon
                    context.getString(R.string.string_did_lunch), //title
                    context.getString(R.string.string_notification_click_add), //description
                    MealReminder.createAddFoodPendingIntent(MealType.lunch.code)
            );
        }else if (ACTION_NOTIFICATION_DINNER_ADD.equalsIgnoreCase(action)) {
            NotificationHelper.showNotification(
                    context,
                    100,
                    R.drawable.food_vegetable, //smallIcon
                    context.getString(R.string.string_did_dinne), //title
                    context.getString(R.string.string_notification_click_add), //description
                    MealReminder.createAddFoodPendingIntent(MealType.dinner.code)
            );
        }
    }
}
