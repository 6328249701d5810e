/*
 * Lists the callbacks PuzzlePresenter makes on the puzzle screen, which PuzzleActivity implements.
 * The presenter reaches the screen only through these methods.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.Puzzle;

public interface PuzzleContract {
    interface PuzzleView {
        void onPuzzleWon(Puzzle puzzle);

        void stopTimer();

        void onPuzzleLost(Celebrity celebrity);

        void clearScratch();

        void resetPuzzle();

        void onLevelFinished(Level levelStat);

        /**
         * Receives the scratch duration in milliseconds.
         */
        void onScratchTick(long time);

        void onScratchLimit();
    }
}
