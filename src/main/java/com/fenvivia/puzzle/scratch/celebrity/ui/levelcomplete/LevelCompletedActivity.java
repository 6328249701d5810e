/*
 * Shows the summary for a finished level received in the "level_stat" extra: the time taken and a
 * rating text with a short pulse animation, and it logs an analytics event on create. The player
 * can open the discovered-celebrities screen through a shared-element transition. They can also
 * reset the level, which saves a fresh Progress for the same difficulty and closes this screen.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.LevelFile;
import com.fenvivia.puzzle.scratch.celebrity.game.Rating;
import com.fenvivia.puzzle.scratch.celebrity.util.Analytics;
import com.fenvivia.puzzle.scratch.celebrity.util.Duration;
import com.fenvivia.puzzle.scratch.celebrity.util.Storage.LevelStorage;
import com.fenvivia.puzzle.scratch.celebrity.ui.Navigator;
import com.fenvivia.puzzle.scratch.celebrity.ui.discovered.DiscoveredCelebritiesActivity;

public final class LevelCompletedActivity extends AppCompatActivity {

    /**
     * logLevelCompleted is called in every onCreate, so recreating the activity logs the
     * completion again.
     */
    Analytics analytics = new Analytics.FirebaseTracker();
    @BindView(R.id.disoveredCelebritiesButton) Button disoveredCelebritiesButton;
    @BindView(R.id.totalTimeTakenView) TextView totalTimeTakenView;
    @BindView(R.id.applauseView) TextView applauseView;
    @BindView(R.id.resetLevelButton) TextView clearLevelButton;
    Level level;

    @OnClick(R.id.disoveredCelebritiesButton) void onDiscoveredCelebritiesButtonClick() {
        // Pairs the button with the transition name set at the end of onCreate to form the shared
        // element.
        Pair<View, String> sharedElement = Pair.create(disoveredCelebritiesButton, ViewCompat.getTransitionName(disoveredCelebritiesButton));
        new Navigator(this).startWithSharedElement(new Intent(this, DiscoveredCelebritiesActivity.class), sharedElement);
    }

    // Overwrites the saved progress with a fresh level of the same difficulty.
    @OnClick(R.id.resetLevelButton) void onResetLevelButtonClick() {
        new LevelStorage(new LevelFile(level.getDifficulty()))
            .saveLevel(new Level.Progress(level.getDifficulty()));
        this.onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_completed);
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The cast assumes the sender put a Level under this key, as GameLevelActivity does. A
        // missing extra leaves level null, and the next line then throws.
        level = (Level) getIntent().getSerializableExtra("level_stat");
        totalTimeTakenView.setText("You have completed this " + level.getDifficulty().name() + " level in " + new Duration(level.getElapsedTime()).format() + " time!");
        analytics.logLevelCompleted(level);
        applauseView.setText(Rating.rateRelaxed(level.getElapsedTime()).toString());
        // CycleInterpolator(2) swings the scale around its starting size twice over one second,
        // reaching 1.5 at the peaks. It ends at the original size because the cycle returns to
        // zero.
        applauseView.animate().scaleX(1.5f).scaleY(1.5f).setInterpolator(new CycleInterpolator(2)).setDuration(1000).start();
        ViewCompat.setTransitionName(disoveredCelebritiesButton, "disoveredCelebrities");
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
