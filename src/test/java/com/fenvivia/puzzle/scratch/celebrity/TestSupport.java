package com.fenvivia.puzzle.scratch.celebrity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.game.GameSession;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;

import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Steps that the tests share: running the main looper, reading what an activity started. */
public final class TestSupport {

    private TestSupport() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The class name of the next activity that this one started, or null. */
    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Plays a level through the game's own session, 1 s a puzzle, until `remaining` are left. */
    public static Level.Progress playedLevel(Difficulty difficulty, int remaining) {
        Level.Progress level = new Level.Progress(difficulty);
        GameSession session = new GameSession(level);
        while (level.getRemainingCount() > remaining) {
            session.nextPuzzle().setTimeTaken(1000);
            session.isComplete();
        }
        return level;
    }

    /** Whether the Android log holds a message from `tag` that contains `text`. */
    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }
}
