/*
 * Robolectric tests for the level picker: the unsolved counts read from each difficulty's saved
 * file, the Info dialog shown on a pick, its don't-show-again choice kept per difficulty, the jump
 * straight to the summary for a finished level, and the Featured apps menu item. The helpers build
 * and idle the picker, click a level button and return any newly shown dialog, and pop the next
 * started intent to read the level it carries.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.level;

import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.idle;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.nextStarted;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.playedLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.ui.featuredapps.FeaturedAppsActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete.LevelCompletedActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.PuzzleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The level picker: counts, the Info dialog, the ads before a screen, and Featured apps. */
@RunWith(RobolectricTestRunner.class)
public class GameLevelActivityTest {

    /**
     * Builds a new picker on each call, so a second call in one test rereads saved state such as
     * the dialog choice.
     */
    private GameLevelActivity start() {
        GameLevelActivity activity = Robolectric.buildActivity(GameLevelActivity.class).setup().get();
        idle();
        return activity;
    }

    private String text(GameLevelActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a level button and returns the Info dialog it shows, or null. */
    private AlertDialog pick(GameLevelActivity activity, int buttonId) {
        // The latest dialog before the click is remembered, so an older dialog still held by the
        // shadow is not taken for a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        activity.findViewById(buttonId).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no new dialog appeared or it is not showing, meaning the pick went straight to
        // a screen.
        return dialog == before || !dialog.isShowing() ? null : (AlertDialog) dialog;
    }

    private Level startedLevel(GameLevelActivity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The level travels as a Serializable extra under level_stat.
        return (Level) intent.getSerializableExtra("level_stat");
    }

    @Test
    public void countsReadTheSavedLevelOfEachDifficulty() {
        // MEDIUM is played down to 25 remaining; the other two have no saved file and show the
        // full 27.
        playedLevel(Difficulty.MEDIUM, 25);
        GameLevelActivity activity = start();

        assertEquals("(27 unresolved out of 27 puzzles)", text(activity, R.id.easyUnsolvedCountView));
        assertEquals("(25 unresolved out of 27 puzzles)", text(activity, R.id.mediumUnsolvedCountView));
        assertEquals("(27 unresolved out of 27 puzzles)", text(activity, R.id.hardUnsolvedCountView));
    }

    @Test
    public void aPickShowsTheInfoDialogWhoseOkOpensThePuzzleThroughTheAd() {
        GameLevelActivity activity = start();
        AlertDialog dialog = pick(activity, R.id.hardLevelButton);

        assertEquals(Difficulty.HARD.describe(),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button confirms, and the puzzle must then start with HARD.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(Difficulty.HARD, startedLevel(activity, PuzzleActivity.class).getDifficulty());
        // The ad shown was used up and a new one requested, so the next pick goes through an ad too.
        assertTrue(activity.puzzleAd.isLoaded());
    }

    @Test
    public void dontShowMeAgainStopsTheDialogForThatDifficultyOnly() {
        GameLevelActivity activity = start();
        // The negative button both starts the EASY puzzle and records that the dialog should not
        // be shown again for EASY.
        pick(activity, R.id.easyLevelButton).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(Difficulty.EASY, startedLevel(activity, PuzzleActivity.class).getDifficulty());

        activity = start();
        assertNull(pick(activity, R.id.easyLevelButton));
        assertEquals(Difficulty.EASY, startedLevel(activity, PuzzleActivity.class).getDifficulty());
        // MEDIUM still shows its dialog, so the choice applies to one difficulty only.
        assertFalse(pick(activity, R.id.mediumLevelButton) == null);
    }

    @Test
    public void aFinishedLevelOpensTheLevelSummary() {
        // 27 puzzles at 1 s each; the summary must receive 27000 ms and a level out of options,
        // with no dialog first.
        playedLevel(Difficulty.EASY, 0);
        GameLevelActivity activity = start();
        assertNull(pick(activity, R.id.easyLevelButton));

        Level level = startedLevel(activity, LevelCompletedActivity.class);
        assertTrue(level.isOutOfOptions());
        assertEquals(27000, level.getElapsedTime());
    }

    @Test
    public void featuredAppsMenuItemOpensFeaturedApps() {
        GameLevelActivity activity = start();
        // clickMenuItem returns true only when the item was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_featured));
        assertEquals(FeaturedAppsActivity.class.getName(), nextStarted(activity));
    }
}
