/*
 * Plain JUnit tests for PuzzlePresenter that use a recording fake view and a puzzle whose only
 * option is its answer. Each view call appends its name to one log, so a test can assert the exact
 * order of calls as a single string. take() returns the log and clears it, so each check sees only
 * the calls made since the last one. Across its calls the presenter keeps a scratch count and
 * whether the puzzle has been answered; the tests check how scratch, checkAnswer and resume read
 * and change that state.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.Puzzle;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

public class PuzzlePresenterTest {

    /** Records the view calls as "name " and the last argument. */
    private static final class View implements PuzzleContract.PuzzleView {
        /**
         * Names separated by single spaces; for example, winning produces "stop clear won ".
         */
        final StringBuilder log = new StringBuilder();
        /**
         * Overwritten by every call and set to null by calls without an argument, so it holds only
         * the most recent one.
         */
        Object arg;

        private void log(String call, Object argument) { log.append(call).append(' '); arg = argument; }
        public void onPuzzleWon(Puzzle puzzle) { log("won", puzzle); }
        public void stopTimer() { log("stop", null); }
        public void onPuzzleLost(Celebrity celebrity) { log("lost", celebrity); }
        public void clearScratch() { log("clear", null); }
        public void resetPuzzle() { log("reset", null); }
        public void onLevelFinished(Level levelStat) { log("finished", levelStat); }
        /**
         * The scratch time is put in the name itself, as "tick" followed by the millis, so the log
         * also checks the value.
         */
        public void onScratchTick(long time) { log("tick" + time, null); }
        public void onScratchLimit() { log("limit", null); }

        String take() { String s = log.toString(); log.setLength(0); return s; }
    }

    private static final class TestPuzzle implements Puzzle {
        /**
         * A single instance that is compared by identity in the win test.
         */
        final Celebrity answer = new Celebrity.SimpleCelebrity("Asin", 7);
        /**
         * -1 until the presenter stores a time, matching what the activity test expects for a
         * puzzle not yet answered.
         */
        long time = -1;

        public List<Celebrity> getOptions() { return Collections.singletonList(answer); }
        public Celebrity getAnswer() { return answer; }
        public long getTimeTaken() { return time; }
        public void setTimeTaken(long millis) { time = millis; }
    }

    private final View view = new View();
    /**
     * The presenter's scratchCount is read directly by the resume tests.
     */
    private final PuzzlePresenter presenter = new PuzzlePresenter(view);
    private final TestPuzzle puzzle = new TestPuzzle();

    @Test
    public void scratchTicksUpToDifficultyMaxThenHitsLimitPerPuzzle() {
        for (Difficulty difficulty : Difficulty.values()) {
            Level level = new Level.Progress(difficulty);
            // new String(char[n]) is n NUL characters, and each one becomes one expected tick;
            // with a maximum of 3 and 5000 ms that gives "tick5000 tick5000 tick5000 ".
            String ticks = new String(new char[difficulty.getMaxScratches()])
                    .replace("\0", "tick" + difficulty.getScratchTimeMillis() + " ");
            // The same presenter is reused across difficulties, so a new puzzle must start a new
            // scratch count or later difficulties would hit the limit at once.
            presenter.setPuzzle(new TestPuzzle());
            // Uses <= to make max+1 calls: max ticks, then one limit.
            for (int i = 0; i <= difficulty.getMaxScratches(); i++) presenter.scratch(level);
            assertEquals(difficulty.name(), ticks + "limit ", view.take());
        }
    }

    @Test
    public void scratchAfterAnswerDoesNothing() {
        presenter.setPuzzle(puzzle);
        presenter.checkAnswer(puzzle.answer, 500);
        view.take();
        presenter.scratch(new Level.Progress(Difficulty.EASY));
        // Once a puzzle is answered, scratching reaches the view with nothing at all.
        assertEquals("", view.take());
    }

    @Test(expected = IllegalStateException.class)
    public void checkAnswerWithoutPuzzleThrows() {
        // No setPuzzle was made, so there is no puzzle to check against.
        presenter.checkAnswer(puzzle.answer, 500);
    }

    @Test
    public void checkAnswerWithTheAnswerInstanceWins() {
        presenter.setPuzzle(puzzle);
        presenter.checkAnswer(puzzle.answer, 700);
        // A win stops the timer, clears the cover and then reports the win, in that order.
        assertEquals("stop clear won ", view.take());
        assertSame(puzzle, view.arg);
        assertEquals(700, puzzle.time);
    }

    @Test
    public void checkAnswerWithAnotherCelebrityLoses() {
        Celebrity other = new Celebrity.SimpleCelebrity("Sridevi", 8);
        presenter.setPuzzle(puzzle);
        presenter.checkAnswer(other, 900);
        // A loss only stops the timer; the cover is not cleared, and the wrong celebrity is passed
        // to the view.
        assertEquals("stop lost ", view.take());
        assertSame(other, view.arg);
        assertEquals(900, puzzle.time);
    }

    @Test
    public void resumeBeforeAnswerDoesNothing() {
        presenter.setPuzzle(puzzle);
        presenter.scratch(new Level.Progress(Difficulty.EASY));
        view.take();
        presenter.resume();
        assertEquals("", view.take());
        // One scratch is counted, and resuming before an answer leaves that count as it was.
        assertEquals(1, presenter.scratchCount);
    }

    @Test
    public void resumeAfterAnswerResetsPuzzleAndScratchCount() {
        presenter.setPuzzle(puzzle);
        presenter.scratch(new Level.Progress(Difficulty.EASY));
        presenter.checkAnswer(puzzle.answer, 500);
        view.take();
        presenter.resume();
        assertEquals("reset ", view.take());
        // After an answer, resuming asks the view to reset and brings the scratch count back to
        // zero.
        assertEquals(0, presenter.scratchCount);
    }
}
