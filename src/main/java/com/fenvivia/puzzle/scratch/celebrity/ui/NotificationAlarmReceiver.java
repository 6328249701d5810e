/*
 * Handles the reminder alarm: each time it fires, it books the next reminder 48 hours later and
 * then shows the notification. Reminders therefore keep repeating as long as the alarm keeps
 * firing.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import java.util.concurrent.TimeUnit;

public final class NotificationAlarmReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Rescheduling before showing means the next alarm is already booked even if showing the
        // notification throws.
        ReminderNotifier notifier = new ReminderNotifier(context);
        //Schedule the notification again after 48 hours.
        notifier.scheduleReminder(TimeUnit.HOURS.toMillis(48L));
        notifier.showNotification();
    }
}
