/*
 * Robolectric tests that start PuzzleActivity for one level and drive it through its option
 * buttons, timer, scratch view, menu and answer dialogs. start() must run first in each test,
 * because it fills the shared controller and activity fields that the other helpers read. puzzle()
 * reaches into the presenter by reflection so that assertions can compare against the current
 * answer. tap() and click() carry a test from an option to the dialog it opens and on to that
 * dialog's buttons. Started screens are checked through the shadow activity's next started intent.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.idle;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.idleFor;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.nextStarted;
import static com.fenvivia.puzzle.scratch.celebrity.TestSupport.playedLevel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.LevelFile;
import com.fenvivia.puzzle.scratch.celebrity.game.Puzzle;
import com.fenvivia.puzzle.scratch.celebrity.game.Rating;
import com.fenvivia.puzzle.scratch.celebrity.ui.celebrity.CelebrityActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.howtoplay.HowToPlayActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete.LevelCompletedActivity;
import com.fenvivia.puzzle.scratch.celebrity.util.Storage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

/** A puzzle: its options, timer and scratching, a right and a wrong answer, and what follows. */
@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    /**
     * Kept so that tests can pause and resume the same activity, as happens when the user comes
     * back from a screen it started.
     */
    private ActivityController<PuzzleActivity> controller;
    private PuzzleActivity activity;

    private void start(Level.Progress level) {
        // setup() takes the activity through create, start and resume, so a puzzle is already
        // loaded when the test reads the views; the level travels under the "level_stat" extra.
        controller = Robolectric.buildActivity(PuzzleActivity.class, new Intent().putExtra("level_stat", level)).setup();
        activity = controller.get();
        idle();
    }

    private Puzzle puzzle() throws Exception {
        // Relies on PuzzlePresenter keeping its current puzzle in a field named exactly "puzzle";
        // if it is renamed, getDeclaredField throws NoSuchFieldException and every test here
        // fails.
        Field field = PuzzlePresenter.class.getDeclaredField("puzzle");
        field.setAccessible(true);
        return (Puzzle) field.get(activity.presenter);
    }

    private Button option(boolean answer) throws Exception {
        for (Button button : activity.optionButtons) {
            // The tag is compared with ==, so a button counts as the answer only if its tag is the
            // very answer object. puzzle() is read again on each pass, and answer=false returns
            // the first button that is not the answer.
            if ((button.getTag() == puzzle().getAnswer()) == answer) return button;
        }
        // Reached only when no button matches, for example when every tag is the answer.
        throw new AssertionError("no such option");
    }

    /** Taps an option, lets its animation end, and returns the dialog that then shows. */
    private DialogFragment tap(Button option, Class<?> dialog) {
        // The click starts a colour animation; the dialog is only looked up after a second of idle
        // time has passed.
        option.performClick();
        idleFor(1000);
        // Runs any commit that is still queued, so the dialog fragment is attached before
        // findFragmentByTag looks for it.
        activity.getSupportFragmentManager().executePendingTransactions();
        idle();
        // Expects the activity to show each dialog with its class name as the tag; if it is not
        // found this returns null and the caller fails later.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(dialog.getName());
    }

    private void click(DialogFragment dialog, int buttonId) {
        // Needs the dialog's layout to be inflated; a null dialog or view throws
        // NullPointerException here.
        dialog.getView().findViewById(buttonId).performClick();
        idle();
    }

    private String text(DialogFragment dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    private int colorOf(Button button) {
        // Throws ClassCastException unless the activity gives option buttons a plain ColorDrawable
        // background.
        return ((ColorDrawable) button.getBackground()).getColor();
    }

    @Test
    public void aPuzzleShowsFourNamesOneTheAnswerAndATickingTimer() throws Exception {
        start(new Level.Progress(Difficulty.EASY));

        Set<String> names = new HashSet<>();
        // A set drops repeated names, so a size of 4 also proves that the four options are
        // distinct.
        for (Button button : activity.optionButtons) names.add(button.getText().toString());
        assertEquals(4, names.size());
        assertTrue(names.contains(puzzle().getAnswer().getName()));
        assertEquals("00:00", activity.timerView.getText().toString());
        // 5.5 s rather than 5 s, so that the tick at the five-second mark has surely run before
        // "00:05" is checked.
        idleFor(5_500);
        assertEquals("00:05", activity.timerView.getText().toString());
    }

    private void drag(float y) {
        long now = SystemClock.uptimeMillis();
        // One horizontal stroke at height y from x=20 to x=220: down, a move 50 ms later, then up.
        activity.scratchView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        activity.scratchView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 220, y, 0));
        activity.scratchView.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, 220, y, 0));
    }

    private boolean covered(float y) {
        // Renders the whole scratch view into an off-screen bitmap so that its pixels can be read.
        Bitmap bitmap = Bitmap.createBitmap(activity.scratchView.getWidth(), activity.scratchView.getHeight(),
                Bitmap.Config.ARGB_8888);
        activity.scratchView.draw(new Canvas(bitmap));
        // Samples the middle column at row y, and counts it as covered only when the pixel is
        // exactly Color.GRAY.
        return bitmap.getPixel(bitmap.getWidth() / 2, (int) y) == Color.GRAY;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scratchUncoversTouchForTheDifficultysTimeAtMostItsMaximumTimes() {
        start(new Level.Progress(Difficulty.EASY));
        float middle = activity.scratchView.getHeight() / 2f;
        drag(middle);
        // A drag before the scratch menu item is chosen must leave the cover intact.
        assertTrue(covered(middle));

        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_scratch));
        drag(middle);
        assertTrue(!covered(middle));
        // Once the difficulty's scratch time runs out, the toast shows. Dragging a row 60 px lower
        // then stays covered, because the middle row has already been uncovered.
        idleFor(Difficulty.EASY.getScratchTimeMillis());
        assertEquals("Scratch Time Up!", ShadowToast.getTextOfLatestToast());
        drag(middle + 60);
        assertTrue(covered(middle + 60));

        // Starts at 1 because one scratch was already used above, so this brings the total to
        // getMaxScratches; the click after it is one too many and shows the limit toast.
        for (int i = 1; i < Difficulty.EASY.getMaxScratches(); i++) shadowOf(activity).clickMenuItem(R.id.action_scratch);
        idleFor(Difficulty.EASY.getScratchTimeMillis());
        shadowOf(activity).clickMenuItem(R.id.action_scratch);
        assertEquals("You have crossed maximum scratch number of times", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rightAnswerTurnsGreenAndShowsTheWinnerDialogWithTheTimerTime() throws Exception {
        start(new Level.Progress(Difficulty.EASY));
        // 3.1 s so the timer reads "00:03"; the winner dialog then reports 3 seconds and the
        // AWESOME rating for EASY.
        idleFor(3100);
        assertEquals("00:03", activity.timerView.getText().toString());
        long shown = activity.timerView.getElapsed().getMillis();
        Button answer = option(true);
        DialogFragment winner = tap(answer, WinnerDialog.class);

        assertEquals(activity.getResources().getColor(android.R.color.holo_green_dark), colorOf(answer));
        // The time saved on the puzzle must equal what the timer view showed, not a separate clock
        // reading.
        assertEquals(shown, puzzle().getTimeTaken());
        assertEquals(Rating.AWESOME.toString(), text(winner, R.id.winnerView));
        assertEquals("You have completed in 3 sec", text(winner, R.id.timeTakenTextView));
    }

    @Test
    public void nextCountsThePuzzleAsSolvedSavesTheLevelAndLoadsANewPuzzle() throws Exception {
        start(new Level.Progress(Difficulty.MEDIUM));
        idleFor(2100);
        long shown = activity.timerView.getElapsed().getMillis();
        Puzzle solved = puzzle();
        click(tap(option(true), WinnerDialog.class), R.id.nextPuzzleButton);

        Level saved = new Storage.LevelStorage(new LevelFile(Difficulty.MEDIUM)).loadLevel();
        // 26 is the remaining count the test expects once one puzzle of a fresh MEDIUM level is
        // solved; the saved elapsed time must also match the timer.
        assertEquals(26, saved.getRemainingCount());
        assertEquals(shown, saved.getElapsedTime());
        assertNotEquals(solved.getAnswer(), puzzle().getAnswer());
        // A newly loaded puzzle has no time taken, which is marked by -1.
        assertEquals(-1, puzzle().getTimeTaken());
    }

    @Test
    public void afterTheLastPuzzleTheLevelSummaryOpensAndThePuzzleScreenCloses() throws Exception {
        // Built by a helper so that winning this one puzzle leaves the level out of options, as
        // the isOutOfOptions assertion checks.
        start(playedLevel(Difficulty.HARD, 1));
        click(tap(option(true), WinnerDialog.class), R.id.nextPuzzleButton);

        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(LevelCompletedActivity.class.getName(), summary.getComponent().getClassName());
        // The summary gets the Level under the same "level_stat" key that start() uses for the
        // puzzle screen.
        assertTrue(((Level) summary.getSerializableExtra("level_stat")).isOutOfOptions());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void viewOpensTheAnswersCelebrityAndComingBackLoadsANewPuzzle() throws Exception {
        start(new Level.Progress(Difficulty.EASY));
        Puzzle viewed = puzzle();
        click(tap(option(true), WinnerDialog.class), R.id.viewPuzzleButton);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(CelebrityActivity.class.getName(), intent.getComponent().getClassName());
        // The CelebrityActivity intent must carry the answer itself under "celebrity".
        assertSame(viewed.getAnswer(), intent.getSerializableExtra("celebrity"));
        // Coming back to the screen after an answer must load a different puzzle instance.
        controller.pause().resume();
        assertNotSame(viewed, puzzle());
    }

    @Test
    public void wrongAnswerTurnsRedAndItsDialogLeadsToHowToPlayOrClosesTheScreen() throws Exception {
        start(new Level.Progress(Difficulty.EASY));
        Puzzle lost = puzzle();
        Button wrong = option(false);
        wrong.performClick();
        // Checked 300 ms into the animation, so it tests only for a red hue with no green instead
        // of one exact colour.
        idleFor(300);
        assertTrue(Color.red(colorOf(wrong)) > 0 && Color.green(colorOf(wrong)) == 0);
        // The other 700 ms make up the same one second that tap() waits before the loser dialog is
        // looked up.
        idleFor(700);
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment loser = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(LoserDialog.class.getName());
        click(loser, R.id.howToPlayButton);
        assertEquals(HowToPlayActivity.class.getName(), nextStarted(activity));
        controller.pause().resume();
        assertNotSame(lost, puzzle());

        // On a second loss, retry must close the puzzle screen rather than load another puzzle.
        click(tap(option(false), LoserDialog.class), R.id.retryButton);
        assertTrue(activity.isFinishing());
    }
}
