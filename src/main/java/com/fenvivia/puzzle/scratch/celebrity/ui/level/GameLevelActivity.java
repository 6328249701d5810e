/*
 * Lets the player pick an easy, medium or hard level, then sends them to the puzzle screen, or to
 * the completion summary once the saved level reports no options left. A button click stores the
 * chosen difficulty in a field and loads the saved level for it. It then either shows an
 * interstitial or starts the next activity directly, with the level attached under the
 * "level_stat" extra. Each interstitial's close callback reloads the level using that same field,
 * so the field must be set before an ad is shown.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.level;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.game.GameSession;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.LevelFile;
import com.fenvivia.puzzle.scratch.celebrity.domain.Options;
import com.fenvivia.puzzle.scratch.celebrity.domain.PreferenceStore;
import com.fenvivia.puzzle.scratch.celebrity.ui.InterstitialAdManager;
import com.fenvivia.puzzle.scratch.celebrity.ui.Navigator;
import com.fenvivia.puzzle.scratch.celebrity.ui.featuredapps.FeaturedAppsActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete.LevelCompletedActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.PuzzleActivity;
import com.fenvivia.puzzle.scratch.celebrity.util.Storage.FileStorage;
import com.fenvivia.puzzle.scratch.celebrity.util.Storage.LevelStorage;

import java.io.File;
import java.io.Serializable;

public final class GameLevelActivity extends AppCompatActivity {

    /**
     * Decides whether the info dialog appears for a difficulty; it is built in onCreate.
     */
    PreferenceStore preferences;
    @BindView(R.id.easyUnsolvedCountView) TextView easyUnsolvedCountView;
    @BindView(R.id.hardUnsolvedCountView) TextView hardUnsolvedCountView;
    @BindView(R.id.mediumUnsolvedCountView) TextView mediumUnsolvedCountView;
    /**
     * These two interstitials play before the puzzle screen and before the summary. Both are
     * created and first loaded in onCreate, and each starts loading again in its own close
     * callback.
     */
    InterstitialAdManager puzzleAd;
    InterstitialAdManager levelCompletedAd;
    /**
     * Holds the last difficulty chosen. loadLevel in the dialog and in the ad close callbacks
     * reads it, and those run after the click handler has returned.
     */
    private Difficulty difficulty;

    /**
     * The assignment inside the argument sets the field first, so later steps and the ad callbacks
     * see this difficulty.
     */
    @OnClick(R.id.easyLevelButton) void onEasyLevelClick() {
        onLevelSelected(difficulty = Difficulty.EASY);
    }

    @OnClick(R.id.mediumLevelButton) void onMediumLevelClick() {
        onLevelSelected(difficulty = Difficulty.MEDIUM);
    }

    // A finished level opens the summary screen; otherwise an optional info dialog precedes the puzzle.
    // When an interstitial is loaded it is shown instead, and its close callback opens the screen.
    private void onLevelSelected(Difficulty selected) {
        // The level is final so the anonymous dialog listeners below can capture it.
        final Level level = loadLevel(difficulty);
        // This test comes first, so a level with no options left goes to the summary even when the
        // info dialog is enabled for its difficulty.
        if (level.isOutOfOptions())
            if (levelCompletedAd.isLoaded()) levelCompletedAd.show();
            else startLevelCompleted(level);
        else if (preferences.isEnabled(difficulty))
            new AlertDialog.Builder(this).setTitle("Info").setMessage(difficulty.describe()).setPositiveButton("Ok Got it!", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface di, int i) {
                    if (puzzleAd.isLoaded()) puzzleAd.show();
                    else startPuzzle(level);
                }
            }).setNegativeButton("Don't show me again", new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface di, int i) {
                    // Calls disable for this difficulty, then continues exactly as the Ok button
                    // does.
                    new PreferenceStore().disable(difficulty);
                    if (puzzleAd.isLoaded()) puzzleAd.show();
                    else startPuzzle(level);
                }
            }).create().show();
        else if (puzzleAd.isLoaded())
            puzzleAd.show();
        else startPuzzle(level);
    }

    @OnClick(R.id.hardLevelButton) void onHardLevelClick() {
        onLevelSelected(difficulty = Difficulty.HARD);
    }

    private void startPuzzle(Level level) {
        Intent intent = new Intent(this, PuzzleActivity.class);
        // The level goes in as a Serializable extra under "level_stat", the key
        // LevelCompletedActivity reads back. The cast requires the Level object to be Serializable
        // at run time.
        intent.putExtra("level_stat", (Serializable) level);
        new Navigator(this).startWithAnimation(intent);
    }

    private void startLevelCompleted(Level level) {
        Intent intent = new Intent(this, LevelCompletedActivity.class);
        intent.putExtra("level_stat", (Serializable) level);
        new Navigator(this).startWithAnimation(intent);
    }

    // Falls back to a fresh level when nothing has been saved for this difficulty yet.
    private Level loadLevel(Difficulty difficulty) {
        // The name joins the GameSession class name and the difficulty name, for example
        // GameSession-EASY, inside the app's private files directory.
        FileStorage<Level> storage = new FileStorage<>(
                new File(this.getFilesDir(), GameSession.class.getSimpleName() + "-" + difficulty.name()));
        Level level = storage.load();
        if (level == null) level = new Level.Progress(difficulty);
        return level;
    }

    /**
     * ButterKnife.bind must follow setContentView because it looks up views in the inflated
     * layout. Both ads then start loading at once, so one may be ready by the first click.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toughness_level);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        preferences = new PreferenceStore();
        puzzleAd = new InterstitialAdManager(this, getResources().getString(R.string.puzzle_screen_interstitial), new AdListener() {
            // Starts loading the next ad before navigating. It then reads the level from storage
            // again rather than reusing the one found at click time.
            @Override public void onAdClosed() {
                puzzleAd.loadAd();
                startPuzzle(loadLevel(difficulty));
            }
        });
        puzzleAd.loadAd();
        levelCompletedAd = new InterstitialAdManager(this, getResources().getString(R.string.level_completed_screen_interstitial), new AdListener() {
            @Override public void onAdClosed() {
                levelCompletedAd.loadAd();
                startLevelCompleted(loadLevel(difficulty));
            }
        });
        levelCompletedAd.loadAd();
    }

    /**
     * This runs on every return to this screen, so the counts pick up progress saved while other
     * screens were in front, such as a reset from the summary.
     */
    @Override protected void onResume() {
        super.onResume();
        // The total is the size of the default celebrity list, and with no save every puzzle
        // counts as unresolved. For example, 40 gives "(40 unresolved out of 40 puzzles)", and a
        // save with 12 remaining gives "(12 unresolved out of 40 puzzles)".
        final int size = Options.DEFAULT.getCelebrities().size();
        Level levelEasy = new LevelStorage(new LevelFile(Difficulty.EASY)).loadLevel();
        if (levelEasy == null) easyUnsolvedCountView.setText("(" + size + " unresolved out of " + size + " puzzles)");
        else
            easyUnsolvedCountView.setText("(" + levelEasy.getRemainingCount() + " unresolved out of " + size + " puzzles)");
        Level levelMedium = new LevelStorage(new LevelFile(Difficulty.MEDIUM)).loadLevel();
        if (levelMedium == null)
            mediumUnsolvedCountView.setText("(" + size + " unresolved out of " + size + " puzzles)");
        else
            mediumUnsolvedCountView.setText("(" + levelMedium.getRemainingCount() + " unresolved out of " + size + " puzzles)");
        Level levelHard = new LevelStorage(new LevelFile(Difficulty.HARD)).loadLevel();
        if (levelHard == null)
            hardUnsolvedCountView.setText("(" + size + " unresolved out of " + size + " puzzles)");
        else
            hardUnsolvedCountView.setText("(" + levelHard.getRemainingCount() + " unresolved out of " + size + " puzzles)");
    }

    /**
     * The up arrow acts like Back. Returning true marks the item as handled, and unknown items go
     * to the superclass.
     */
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_featured:
                new Navigator(this).startWithAnimation(new Intent(this, FeaturedAppsActivity.class));
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_game_level, menu);
        return true;
    }
}
