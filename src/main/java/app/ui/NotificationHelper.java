/*
 * Sets up the meal_reminder notification channel and posts notifications into it.
 * createNotificationChannel should run before showNotification so that the channel exists on
 * Android O and later.
 */
package app.ui;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cn.draderel.nicetools.foodtracker.R;

/**
 * The app's notification channel and its meal reminder notifications.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "meal_reminder";

    public static void createNotificationChannel(Context context) {
        // Channels exist only from API 26, so nothing happens on older versions. The channel takes
        // the app name as its visible name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static void showNotification(Context context, int id, int smallIcon, String title, String text,
                                        PendingIntent contentIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        // Posting with an id that is already in use replaces that notification; setAutoCancel
        // removes it when the user taps it.
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
