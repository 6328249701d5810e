/*
 * File in the app's private files directory named after GameSession and the difficulty, for
 * example GameSession-HARD, so each difficulty keeps its own save. The application instance must
 * already exist.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

import com.fenvivia.puzzle.scratch.celebrity.ScratchPuzzleApp;

import java.io.File;

public class LevelFile extends File {

    public LevelFile(Difficulty difficulty) {
        super(ScratchPuzzleApp.getInstance().getFilesDir(),
                GameSession.class.getSimpleName() + "-" + difficulty.name());
    }

}
