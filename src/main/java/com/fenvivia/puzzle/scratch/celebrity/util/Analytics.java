/*
 * Analytics defines the level-completion and celebrity-view events, and FirebaseTracker sends them
 * to Firebase Analytics, using the application instance as context. Completing a level logs an
 * event with no parameters, then stores the difficulty, the mm:ss total time and a relaxed rating
 * as user properties. The wiki and wallpaper events exist only on the concrete class.
 */
package com.fenvivia.puzzle.scratch.celebrity.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenvivia.puzzle.scratch.celebrity.ScratchPuzzleApp;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.Rating;
import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;

public interface Analytics {

    void logLevelCompleted(Level level);

    void logCelebrityViewed(Celebrity answer);

    class FirebaseTracker implements Analytics {

        FirebaseAnalytics analytics;

        public FirebaseTracker() {
            analytics = FirebaseAnalytics.getInstance(ScratchPuzzleApp.getInstance());
        }

        @Override
        public void logLevelCompleted(Level level) {
            analytics.logEvent("level_completed", new Bundle());
            // A user property keeps only its latest value, so only the most recent completed level
            // is reflected.
            analytics.setUserProperty("level_completed", level.getDifficulty().name());
            analytics.setUserProperty("totalTimeToFinishLevel", String.valueOf(new Duration(level.getElapsedTime()).format()));
            analytics.setUserProperty("reward", Rating.rateRelaxed(level.getElapsedTime()).toString());
        }

        @Override
        public void logCelebrityViewed(Celebrity answer) {
            // The answer argument is not attached, so every view logs the same empty event.
            analytics.logEvent("celebrity", new Bundle());
        }

        public void logWikiOpened() {
            analytics.logEvent("wiki", new Bundle());
        }

        public void logWallpaperSet() {
            analytics.logEvent("set_wallpaper", new Bundle());
        }

    }

}
