/*
 * Remembers, per difficulty, whether it is still enabled by storing one boolean in the app's
 * default shared preferences, keyed by the difficulty's enum name.
 */
package com.fenvivia.puzzle.scratch.celebrity.domain;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fenvivia.puzzle.scratch.celebrity.ScratchPuzzleApp;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;

public final class PreferenceStore {

    private final SharedPreferences preferences;

    public PreferenceStore() {
        preferences = PreferenceManager.getDefaultSharedPreferences(ScratchPuzzleApp.getInstance());
    }

    public boolean isEnabled(Difficulty difficulty) {
        // A difficulty never written reads as enabled. Renaming an enum constant therefore loses
        // its saved state.
        return preferences.getBoolean(difficulty.name(), true);
    }

    public void disable(Difficulty difficulty) {
        // apply writes to disk in the background, but reads through this preferences object see
        // the new value at once.
        preferences.edit().putBoolean(difficulty.name(), false).apply();
    }
}
