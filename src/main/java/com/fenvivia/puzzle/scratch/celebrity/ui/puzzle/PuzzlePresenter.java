/*
 * Holds the current puzzle and its scratch count, decides wins and losses, and turns menu,
 * lifecycle and round events into PuzzleView calls. setPuzzle must run before checkAnswer, scratch
 * or resume.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.Puzzle;

final class PuzzlePresenter {

    int scratchCount;
    private PuzzleContract.PuzzleView view;
    private Puzzle puzzle;

    public PuzzlePresenter(PuzzleContract.PuzzleView view) {
        this.view = view;
    }

    /**
     * The timer stops and the time is recorded before the result is decided, so a wrong guess also
     * counts as answered. A guess wins only if it is the same Celebrity object as the answer.
     */
    public void checkAnswer(Celebrity answer, long timeTaken) {
        if (puzzle == null) {
            throw new IllegalStateException("Puzzle is null!");
        }
        view.stopTimer();
        puzzle.setTimeTaken(timeTaken);
        if (answer == puzzle.getAnswer()) {
            view.clearScratch();
            view.onPuzzleWon(puzzle);
        } else {
            view.onPuzzleLost(answer);
        }
    }

    public void setPuzzle(Puzzle puzzle) {
        this.puzzle = puzzle;
        scratchCount = 0;
    }

    public void onLevelResult(Level levelStat) {
        view.onLevelFinished(levelStat);
    }

    public void nextPuzzle() {
        view.resetPuzzle();
    }

    /**
     * Example: with a limit of 3, the first three requests pass the scratch time to the view and
     * the fourth reports the limit. Once the puzzle has a recorded time, nothing happens.
     */
    public void scratch(Level levelStat) {
        if (puzzle.getTimeTaken() == -1) {
            if (scratchCount < levelStat.getDifficulty().getMaxScratches()) {
                view.onScratchTick(levelStat.getDifficulty().getScratchTimeMillis());
                scratchCount++;
            } else {
                view.onScratchLimit();
            }
        }
    }

    public void resume() {
        if (puzzle.getTimeTaken() != -1) {
            view.resetPuzzle();
            scratchCount = 0;
        }
    }
}
