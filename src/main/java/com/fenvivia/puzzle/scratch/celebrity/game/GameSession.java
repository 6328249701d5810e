/*
 * Session over one Level that hands out puzzles. Each time completion is checked, it records the
 * last handed-out puzzle as solved and writes the level to its per-difficulty file. Callers are
 * expected to alternate nextPuzzle and isComplete, and before the first puzzle nothing is
 * recorded.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

import com.fenvivia.puzzle.scratch.celebrity.util.Storage;

/**
 * Persists current session to disk.
 * Provides next puzzle from the level
 */
public final class GameSession implements Session {

    private final Storage.LevelStorage storage;
    private final Level level;
    private Puzzle currentPuzzle;

    public GameSession(Level level) {
        this.level = level;
        storage = new Storage.LevelStorage(new LevelFile(level.getDifficulty()));
    }

    @Override
    public boolean isComplete() {
        if (currentPuzzle != null) {
            level.recordOutcome(currentPuzzle, Outcome.SOLVED);
            storage.saveLevel(level);
        }
        return level.isOutOfOptions();
    }

    @Override
    public Puzzle nextPuzzle() {
        // Each puzzle offers 4 choices, one of which is the picked answer.
        currentPuzzle = new Puzzle.DefaultPuzzle(level.pickOption(), 4);
        return currentPuzzle;
    }

}
