/*
 * Contract for a game run: fetch puzzles one at a time and ask whether the run is over.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

public interface Session {

    boolean isComplete();

    Puzzle nextPuzzle();

}
