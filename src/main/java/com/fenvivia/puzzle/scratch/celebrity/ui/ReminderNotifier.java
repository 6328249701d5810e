/*
 * Shows the app's reminder notification and books the alarm that later triggers it.
 * scheduleReminder sets a one-shot wake-up alarm whose broadcast reaches
 * NotificationAlarmReceiver, which then calls both methods again.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.ui.main.MainActivity;

public final class ReminderNotifier {

    private final Context context;

    public ReminderNotifier(Context context) {
        this.context = context;
    }

    public void showNotification() {
        Intent appIntent = new Intent(context, MainActivity.class);
        // CLEAR_TOP together with SINGLE_TOP brings an existing MainActivity to the front and
        // hands it the intent, instead of stacking a second copy.
        appIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent =
                PendingIntent.getActivity(context, 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Tapping the notification fires contentIntent, and auto-cancel then removes the
        // notification.
        Notification notification =
                new NotificationCompat.Builder(context)
                        .setWhen(System.currentTimeMillis())
                        .setSmallIcon(R.drawable.ic_notif)
                        .setContentTitle(context.getString(R.string.app_name))
                        .setContentText("Discover the celebrities with the awesome Puzzle Celebrities!")
                        .setContentIntent(contentIntent)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .build();
        // The fixed id 9 means each new reminder replaces the previous one rather than adding
        // another.
        NotificationManagerCompat.from(context)
                .notify(9, notification);

    }

    public void scheduleReminder(long delayMillis) {
        Intent alarmIntent = new Intent(context, NotificationAlarmReceiver.class);
        PendingIntent alarmPendingIntent =
                PendingIntent.getBroadcast(context, 2, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The trigger is wall-clock now plus the delay; for example, 172800000 ms (48 hours) fires
        // two days later. RTC_WAKEUP wakes the device, and set may be delivered inexactly on newer
        // platforms.
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + delayMillis, alarmPendingIntent);
    }
}
