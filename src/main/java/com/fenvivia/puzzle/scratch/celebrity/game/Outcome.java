/*
 * Three marker instances with no behaviour, told apart by reference identity.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

public interface Outcome {

    Outcome SOLVED = new Outcome() {
    };
    Outcome SKIPPED = new Outcome() {
    };
    Outcome EXPIRED = new Outcome() {
    };

}
