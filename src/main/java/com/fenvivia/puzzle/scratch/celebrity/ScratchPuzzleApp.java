/*
 * Application subclass that stores itself in a static field when the process creates it, starts
 * the mobile ads SDK and schedules a reminder notification. Other classes reach the application
 * through getInstance, so they work only after onCreate has run.
 */
package com.fenvivia.puzzle.scratch.celebrity;

import android.app.Application;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.MobileAds;
import com.fenvivia.puzzle.scratch.celebrity.ui.ReminderNotifier;

import java.util.concurrent.TimeUnit;

public final class ScratchPuzzleApp extends Application {
    private static ScratchPuzzleApp instance;

    public static ScratchPuzzleApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        // 48 hours converts to 172,800,000 ms, which is passed as the delay before the reminder
        // fires.
        new ReminderNotifier(this).scheduleReminder(TimeUnit.HOURS.toMillis(48));
    }

    public String getVersionName() {
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException nameNotFound) {
            nameNotFound.printStackTrace();
        }
        // Stays the empty string if the package lookup throws.
        return version;
    }
}
