/*
 * Runs the whole app in Robolectric and checks what lies beyond single screens: the Application's
 * start-up work, the main screen's buttons, the reminder alarm and its notification,
 * per-difficulty saved progress, analytics calls, and the up arrow on every screen with an action
 * bar. Everything is observed through Robolectric shadows and the Android log, with the
 * TestSupport helpers doing the reading.
 */
package com.fenvivia.puzzle.scratch.celebrity;

import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.idle;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.logged;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.nextStarted;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.playedLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.domain.Options;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.LevelFile;
import com.fenvivia.puzzle.scratch.celebrity.ui.NotificationAlarmReceiver;
import com.fenvivia.puzzle.scratch.celebrity.ui.aboutus.AboutUsActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.celebrity.CelebrityActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.discovered.DiscoveredCelebritiesActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.featuredapps.FeaturedAppsActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.howtoplay.HowToPlayActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.level.GameLevelActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete.LevelCompletedActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.main.MainActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.privacy.CookieDetailActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.PuzzleActivity;
import com.fenvivia.puzzle.scratch.celebrity.util.Analytics;
import com.fenvivia.puzzle.scratch.celebrity.util.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.concurrent.TimeUnit;

/** The app's start, its main screen, the reminder, saved progress, analytics and the up arrow. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Checks for exactly one pending alarm, due 48 hours from now to within a minute, with request
     * code 2 and aimed at NotificationAlarmReceiver. getNextScheduledAlarm removes what it
     * returns, so the final null check proves no second alarm was pending.
     */
    private void assertReminderArmed() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(System.currentTimeMillis() + TimeUnit.HOURS.toMillis(48), alarm.getTriggerAtMs(), 60_000);
        assertEquals(2, shadowOf(alarm.operation).getRequestCode());
        assertEquals(NotificationAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void appStartInitialisesAdsArmsTheReminderAndShowsTheMainScreen() throws Exception {
        assertTrue(app instanceof ScratchPuzzleApp);
        // Ad start-up is seen only through a MobileAds log line that holds an app id prefix.
        assertTrue(logged("MobileAds", "ca-app-pub-"));
        assertReminderArmed();

        // Launcher resolves the MAIN/LAUNCHER intent, so this also checks the manifest's launcher
        // entry.
        Activity main = Launcher.launch();
        assertTrue(main instanceof MainActivity);
        assertEquals("Play", ((Button) main.findViewById(R.id.levelsButton)).getText().toString());
    }

    @Test
    public void mainScreenButtonsOpenTheirScreens() throws Exception {
        Activity main = Launcher.launch();
        int[] buttons = {R.id.levelsButton, R.id.howToPlayButton, R.id.aboutUsButton, R.id.cookiePolicyButton};
        Class<?>[] screens = {GameLevelActivity.class, HowToPlayActivity.class, AboutUsActivity.class,
                CookieDetailActivity.class};
        // Buttons and screens pair by index; nextStarted consumes each started intent, so each
        // click is matched only to its own screen.
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted(main));
        }
    }

    @Test
    public void reminderReArmsItselfAndPostsANotificationThatOpensTheMainScreen() {
        // Consumes the alarm armed at start-up, so the check below sees only the one the receiver
        // arms.
        shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        new NotificationAlarmReceiver().onReceive(app, new Intent());
        assertReminderArmed();

        // 9 is the id the notification is posted under; tapping it must lead back to MainActivity.
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(9);
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void progressIsKeptInOneFilePerDifficulty() {
        // At 1 s a puzzle, going from 27 to 20 remaining takes 7 puzzles and 7000 ms; nothing here
        // saves, so the session itself must write the MEDIUM file.
        playedLevel(Difficulty.MEDIUM, 20);

        Level medium = new Storage.LevelStorage(new LevelFile(Difficulty.MEDIUM)).loadLevel();
        assertEquals(20, medium.getRemainingCount());
        assertEquals(7000, medium.getElapsedTime());
        assertEquals(Difficulty.MEDIUM, medium.getDifficulty());
        // EASY was never played, so its file is absent and loads as null, which shows the
        // difficulties keep separate files.
        assertNull(new Storage.LevelStorage(new LevelFile(Difficulty.EASY)).loadLevel());
    }

    @Test
    public void analyticsEventsReachTheAnalyticsService() {
        Analytics.FirebaseTracker tracker = new Analytics.FirebaseTracker();
        // HARD played down to 0 remaining is 27 puzzles at 1 s, 27000 ms, which is logged below as
        // 00:27 together with the reward text that time earns.
        tracker.logLevelCompleted(playedLevel(Difficulty.HARD, 0));
        Celebrity celebrity = Options.DEFAULT.getCelebrities().get(0);
        tracker.logCelebrityViewed(celebrity);
        tracker.logWikiOpened();
        tracker.logWallpaperSet();

        // Matching is by substring in the FirebaseAnalytics log, so extra text on the line is
        // allowed.
        assertTrue(logged("FirebaseAnalytics", "logEvent level_completed"));
        assertTrue(logged("FirebaseAnalytics", "setUserProperty level_completed=HARD"));
        assertTrue(logged("FirebaseAnalytics", "setUserProperty totalTimeToFinishLevel=00:27"));
        assertTrue(logged("FirebaseAnalytics", "setUserProperty reward=Awesome!"));
        assertTrue(logged("FirebaseAnalytics", "logEvent celebrity"));
        assertTrue(logged("FirebaseAnalytics", "logEvent wiki"));
        assertTrue(logged("FirebaseAnalytics", "logEvent set_wallpaper"));
    }

    @Test
    public void upArrowClosesEveryScreenWithAnActionBar() {
        // Some screens need an extra to build: the summary needs a played level, the puzzle a
        // fresh Progress and the celebrity page a Celebrity.
        Intent level = new Intent().putExtra("level_stat", playedLevel(Difficulty.EASY, 0));
        Intent celebrity = new Intent().putExtra("celebrity", (java.io.Serializable) Options.DEFAULT.getCelebrities().get(1));
        Object[][] screens = {
                {GameLevelActivity.class, new Intent()}, {HowToPlayActivity.class, new Intent()},
                {AboutUsActivity.class, new Intent()}, {CookieDetailActivity.class, new Intent()},
                {FeaturedAppsActivity.class, new Intent()}, {LevelCompletedActivity.class, level},
                {PuzzleActivity.class, new Intent().putExtra("level_stat", new Level.Progress(Difficulty.EASY))},
                {DiscoveredCelebritiesActivity.class, new Intent()}, {CelebrityActivity.class, celebrity}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) screen[0], (Intent) screen[1])
                    .setup().get();
            // Runs posted work before the menu click, so setup finishes first.
            idle();
            // clickMenuItem reports whether the item was handled; the class name in the next
            // message names any screen that fails.
            assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
            assertTrue(screen[0].toString(), activity.isFinishing());
        }
    }
}
