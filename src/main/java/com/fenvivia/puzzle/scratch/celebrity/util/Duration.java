/*
 * Immutable wrapper around a millisecond count that formats it as two-digit minutes and seconds.
 */
package com.fenvivia.puzzle.scratch.celebrity.util;

import java.util.concurrent.TimeUnit;

public final class Duration {

    private final long millis;

    public Duration(long millis) {
        this.millis = millis;
    }

    // Formats as mm:ss; whole hours are not shown
    public String format() {
        long hours = TimeUnit.MILLISECONDS.toHours(this.millis);
        // Subtracting whole hours drops them: 3,725,000 ms is 1 hour, 62 - 60 = 2 minutes and 3725
        // - 3600 - 120 = 5 seconds, which formats as "02:05".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(this.millis) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(this.millis) -
                TimeUnit.HOURS.toSeconds(hours) -
                TimeUnit.MINUTES.toSeconds(minutes);
        return String.format("%02d", minutes) + ":" +
                String.format("%02d", seconds);
    }

    public long getMillis() {
        return this.millis;
    }
}
