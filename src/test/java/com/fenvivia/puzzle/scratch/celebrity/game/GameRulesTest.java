/*
 * Plain JVM tests of the game rules: rating tiers by time, duration text, difficulty text, option
 * drawing, how outcomes change a level, and storage round trips. Equal but separate celebrities
 * come from saving and loading through Storage.FileStorage in a temporary folder, and the 27-entry
 * Options.DEFAULT catalogue feeds most checks.
 */
package com.fenvivia.puzzle.scratch.celebrity.game;

import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.domain.Options;
import com.fenvivia.puzzle.scratch.celebrity.util.Duration;
import com.fenvivia.puzzle.scratch.celebrity.util.Storage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.*;
import java.util.*;
import java.util.function.LongFunction;

import static org.junit.Assert.*;

public class GameRulesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static final List<Celebrity> ALL = Options.DEFAULT.getCelebrities();

    /** For each bound (seconds), one ms below rates tier i, exactly at it rates tier i + 1. */
    private static void assertTiers(LongFunction<Rating> rate, long... boundsSec) {
        // Relies on Rating's declared order: bound i separates tier i from tier i + 1, so n bounds
        // need at least n + 1 constants.
        Rating[] tiers = Rating.values();
        for (int i = 0; i < boundsSec.length; i++) {
            // Bounds are given in seconds; e.g. 125 checks that 124999 ms rates as the first tier
            // and 125000 ms as the second.
            long ms = boundsSec[i] * 1000;
            assertEquals("just below " + ms, tiers[i], rate.apply(ms - 1));
            assertEquals("at " + ms, tiers[i + 1], rate.apply(ms));
        }
    }

    @Test
    public void rateRelaxedTierBounds() {
        assertTiers(Rating::rateRelaxed, 125, 225, 300, 375, 500);
    }

    @Test
    public void rateStrictTierBounds() {
        assertTiers(Rating::rateStrict, 5, 9, 12, 15, 20);
    }

    @Test
    public void durationFormatsMinutesAndSecondsDroppingHours() {
        assertEquals("00:05", new Duration(5_000).format());
        // 3,599,999 ms is one ms short of an hour, giving 59:59; 3,725,000 ms is 1 h 2 min 5 s,
        // and it formats as 02:05 because hours are dropped.
        assertEquals("59:59", new Duration(3_599_999).format());
        assertEquals("02:05", new Duration(3_725_000).format());
    }

    @Test
    public void difficultyDescribesScratchTimeAndCount() {
        assertEquals("In this level, you can scratch for 1.5 second only and maximum 3 times",
                Difficulty.EASY.describe());
        assertEquals("In this level, you can scratch for 1.0 second only and maximum 2 times",
                Difficulty.HARD.describe());
    }

    @Test
    public void optionsAreFourDistinctWithTheAnswerInstanceOnce() throws Exception {
        // Entry 13 goes through a file round trip, giving an answer that is equal but a separate
        // instance.
        Celebrity copy = copy(ALL.get(13));
        assertNotSame(ALL.get(13), copy);
        for (Celebrity answer : Arrays.asList(ALL.get(0), ALL.get(ALL.size() - 1), copy)) {
            Puzzle puzzle = new Puzzle.DefaultPuzzle(answer, 4);
            // 50 draws per answer catch random slips; the first, last and copied answers cover
            // both ends of the list and equality without identity.
            for (int run = 0; run < 50; run++) {
                List<Celebrity> options = puzzle.getOptions();
                assertEquals(4, options.size());
                assertEquals(options.toString(), 4, new HashSet<>(options).size());
                int hits = 0;
                for (Celebrity option : options) {
                    if (option.equals(answer)) {
                        assertSame(answer, option); // the presenter compares by identity
                        hits++;
                    }
                }
                // Exactly one option equals the answer, so the answer is never missing or doubled.
                assertEquals(1, hits);
            }
        }
    }

    @Test
    public void onlySolvedOutcomeRemovesAnswerAndAddsTime() throws Exception {
        Level level = new Level.Progress(Difficulty.EASY);
        Puzzle puzzle = solvedPuzzle(ALL.get(3), 1200);
        // Skipped and expired outcomes leave the count at 27 and add no time, even though the
        // puzzle carries 1200 ms.
        level.recordOutcome(puzzle, Outcome.SKIPPED);
        level.recordOutcome(puzzle, Outcome.EXPIRED);
        assertEquals(27, level.getRemainingCount());
        assertEquals(0, level.getElapsedTime());

        // an equal, deserialized answer counts as the same celebrity
        level.recordOutcome(solvedPuzzle(copy(ALL.get(3)), 1200), Outcome.SOLVED);
        assertEquals(26, level.getRemainingCount());
        assertEquals(1200, level.getElapsedTime());
    }

    @Test
    public void solvingAllEmptiesLevelButNotTheCatalog() {
        Level level = new Level.Progress(Difficulty.MEDIUM);
        // 27 celebrities at 100 ms each give 2700 ms; isOutOfOptions must stay false until the
        // last one is solved.
        for (Celebrity celebrity : ALL) {
            assertFalse(level.isOutOfOptions());
            level.recordOutcome(solvedPuzzle(celebrity, 100), Outcome.SOLVED);
        }
        assertEquals(0, level.getRemainingCount());
        assertTrue(level.isOutOfOptions());
        assertEquals(2700, level.getElapsedTime());
        // The level's own list shrinks, while the shared catalogue keeps all 27 entries.
        assertEquals(27, ALL.size());
    }

    @Test
    public void randomOnEmptyListThrows() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> new Options.Celebrities(new ArrayList<>()).random());
        assertEquals("Option list is empty!!", e.getMessage());
    }

    @Test
    public void fileStorageRoundTripsProgress() throws IOException {
        Level level = new Level.Progress(Difficulty.HARD);
        level.recordOutcome(solvedPuzzle(ALL.get(5), 4200), Outcome.SOLVED);
        // The level is written to the file and read back; count, time and difficulty must all
        // survive.
        Storage<Level> storage = new Storage.FileStorage<>(tmp.newFile("level"));
        storage.save(level);

        Level loaded = storage.load();
        assertEquals(26, loaded.getRemainingCount());
        assertEquals(4200, loaded.getElapsedTime());
        assertEquals(Difficulty.HARD, loaded.getDifficulty());
    }

    @Test
    public void loadOfMissingFileGivesNull() {
        // A file that was never created loads as null rather than throwing.
        assertNull(new Storage.FileStorage<Level>(new File(tmp.getRoot(), "absent")).load());
    }

    private static Puzzle solvedPuzzle(Celebrity answer, long millis) {
        Puzzle puzzle = new Puzzle.DefaultPuzzle(answer, 4);
        puzzle.setTimeTaken(millis);
        return puzzle;
    }

    /** An equal, separate copy, written to a file and read back as the game stores a level. */
    private Celebrity copy(Celebrity celebrity) throws IOException {
        // newFile() makes a uniquely named file, so copy can be called more than once in a test.
        Storage<Celebrity> storage = new Storage.FileStorage<>(tmp.newFile());
        storage.save(celebrity);
        return storage.load();
    }
}
