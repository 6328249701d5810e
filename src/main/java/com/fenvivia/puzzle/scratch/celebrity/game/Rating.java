/*
 * Maps a duration in milliseconds to a praise rating whose message text is returned by toString.
 * rateRelaxed uses thresholds of 125, 225, 300, 375 and 500 seconds, and the analytics tracker
 * applies it to a whole level's elapsed time. rateStrict uses thresholds of 5, 9, 12, 15 and 20
 * seconds.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

import java.util.concurrent.TimeUnit;

public enum Rating {
    AWESOME("Awesome!"),
    EXCELLENT("Excellent Job!"),
    GREAT("Great Job!"),
    GOOD("Good Job!"),
    NICE("Nice Job!"),
    ROCK("You Rock!");

    private final String message;

    Rating(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return this.message;
    }

    /**
     * Bounds are exclusive: 130,000 ms fails < 125,000 but passes < 225,000, giving EXCELLENT.
     * Anything from 500,000 ms up is ROCK.
     */
    public static Rating rateRelaxed(long millis) {
        return millis < TimeUnit.SECONDS.toMillis(125) ?
                AWESOME :
                millis < TimeUnit.SECONDS.toMillis(225) ?
                        EXCELLENT :
                        millis < TimeUnit.SECONDS.toMillis(300) ?
                                GREAT :
                                millis < TimeUnit.SECONDS.toMillis(375) ?
                                        GOOD :
                                        millis < TimeUnit.SECONDS.toMillis(500) ?
                                                NICE :
                                                ROCK;
    }

    /**
     * Exactly 9,000 ms is not below 9,000, so it falls to GREAT. Anything under 5,000 ms,
     * including negative values, is AWESOME.
     */
    public static Rating rateStrict(long timeTaken) {
        return timeTaken < TimeUnit.SECONDS.toMillis(5) ?
                AWESOME :
                timeTaken < TimeUnit.SECONDS.toMillis(9) ?
                        EXCELLENT :
                        timeTaken < TimeUnit.SECONDS.toMillis(12) ?
                                GREAT :
                                timeTaken < TimeUnit.SECONDS.toMillis(15) ?
                                        GOOD :
                                        timeTaken < TimeUnit.SECONDS.toMillis(20) ?
                                                NICE :
                                                ROCK;
    }

}
