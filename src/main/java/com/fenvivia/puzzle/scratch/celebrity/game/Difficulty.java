/*
 * Difficulty presets in which each constant overrides three abstract getters: scratch radius,
 * scratch time window and allowed scratch count. describe turns the time window and the count into
 * a sentence for display.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

public enum Difficulty {
    EASY {
        @Override
        public float getScratchRadius() {
            return 2.0f;
        }

        @Override
        public long getScratchTimeMillis() {
            return 1500;
        }

        @Override
        public int getMaxScratches() {
            return 3;
        }
    },
    MEDIUM {
        @Override
        public float getScratchRadius() {
            return 2.0f;
        }

        @Override
        public long getScratchTimeMillis() {
            return 1000;
        }

        @Override
        public int getMaxScratches() {
            return 3;
        }
    },
    HARD {
        @Override
        public float getScratchRadius() {
            return 1.0f;
        }

        @Override
        public long getScratchTimeMillis() {
            return 1000;
        }

        @Override
        public int getMaxScratches() {
            return 2;
        }
    };

    /**
     * EASY and MEDIUM both return 2.0 and HARD returns 1.0, so EASY differs from MEDIUM only in
     * its 1500 ms window.
     */
    public abstract float getScratchRadius();

    public abstract long getScratchTimeMillis();

    public abstract int getMaxScratches();

    public String describe() {
        // Dividing by 1000.0 keeps the fraction: EASY gives 1500 / 1000.0 = 1.5, so the text reads
        // "...for 1.5 second only and maximum 3 times", and MEDIUM gives "1.0".
        return "In this level, you can scratch for " + (float) (getScratchTimeMillis() / 1000.0) + " second only and maximum " + getMaxScratches() + " times";
    }
}
