/*
 * Level is the contract for one play-through of a difficulty: pick a celebrity, count what is left
 * and record outcomes. Progress keeps the remaining celebrities in an Options built from the
 * default catalog list. It removes each solved answer and sums the solved puzzles' times into
 * elapsedTime. It is Serializable so FileStorage can write it as one object graph.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.domain.Options;

import java.io.Serializable;

public interface Level {

    Celebrity pickOption();

    int getRemainingCount();

    Difficulty getDifficulty();

    boolean isOutOfOptions();

    long getElapsedTime();

    void recordOutcome(Puzzle puzzle, Outcome outcome);

    class Progress implements Level, Serializable {

        private final Options options = new Options.Celebrities(Options.DEFAULT.getCelebrities());
        private final Difficulty difficulty;
        private final long startTime;
        private long elapsedTime;

        public Progress(Difficulty difficulty) {
            this.difficulty = difficulty;
            this.startTime = System.currentTimeMillis();
        }

        @Override
        public void recordOutcome(Puzzle puzzle, Outcome outcome) {
            // Only SOLVED changes state, so SKIPPED and EXPIRED leave the celebrity in play and
            // add no time. Outcomes are shared instances, so the == comparison is enough.
            if (outcome == Outcome.SOLVED) {
                options.getCelebrities().remove(puzzle.getAnswer());
                elapsedTime += puzzle.getTimeTaken();
            }
        }

        @Override
        public Difficulty getDifficulty() {
            return difficulty;
        }

        @Override
        public long getElapsedTime() {
            return elapsedTime;
        }

        @Override
        public Celebrity pickOption() {
            return options.random();
        }

        @Override
        public int getRemainingCount() {
            return options.getCelebrities().size();
        }

        @Override
        public boolean isOutOfOptions() {
            // True once every celebrity has been solved and removed; GameSession treats this as
            // the end of the level.
            return options.getCelebrities().isEmpty();
        }

    }

}
