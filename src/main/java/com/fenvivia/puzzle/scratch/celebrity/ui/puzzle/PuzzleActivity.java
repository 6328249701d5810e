/*
 * Runs one round of the puzzle screen: a scratchable image shows the answer's picture, four
 * buttons show the options, and a timer measures how long the player takes. Option clicks go to
 * PuzzlePresenter, which calls back through PuzzleContract.PuzzleView to animate the chosen button
 * and open WinnerDialog or LoserDialog. Those dialogs report back through their listeners to
 * advance, view the celebrity, retry or open how-to-play. Puzzles come from a GameSession built on
 * the Level passed in the intent. Two interstitial ads are used, one between puzzles and one
 * before the level-completed screen.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.crash.FirebaseCrash;
import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.game.GameSession;
import com.fenvivia.puzzle.scratch.celebrity.game.Level;
import com.fenvivia.puzzle.scratch.celebrity.game.Puzzle;
import com.fenvivia.puzzle.scratch.celebrity.game.Session;
import com.fenvivia.puzzle.scratch.celebrity.ui.InterstitialAdManager;
import com.fenvivia.puzzle.scratch.celebrity.ui.Navigator;
import com.fenvivia.puzzle.scratch.celebrity.ui.WindowTransitionApplier;
import com.fenvivia.puzzle.scratch.celebrity.ui.animation.BackgroundColorAnimator;
import com.fenvivia.puzzle.scratch.celebrity.ui.animation.ShakeAnimator;
import com.fenvivia.puzzle.scratch.celebrity.ui.animation.TextColorAnimator;
import com.fenvivia.puzzle.scratch.celebrity.ui.celebrity.CelebrityActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.howtoplay.HowToPlayActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete.LevelCompletedActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.views.ScratchView;
import com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.views.TimerView;

import java.io.Serializable;
import java.util.List;

public final class PuzzleActivity extends AppCompatActivity
        implements LoserDialog.UserActionListener, WinnerDialog.UserActionListener,
        PuzzleContract.PuzzleView {

    static {
        // Runs once when the class loads, before any layout inflation, so AppCompat can inflate
        // vector drawables referenced from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Created in onCreate before the first loadPuzzle, which needs it to hold the current puzzle.
     */
    PuzzlePresenter presenter;

    /**
     * Order matches the option list: showOptions writes options.get(i) onto button i and stores
     * that Celebrity as the button's tag.
     */
    @BindViews(value = {R.id.optionOne, R.id.optionTwo, R.id.optionThree, R.id.optionFour})
    List<Button> optionButtons;

    @BindView(R.id.scratchView)
    ScratchView scratchView;

    @BindView(R.id.timerView)
    TimerView timerView;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Supplies puzzles for levelStat; advanceRound checks isComplete to choose between another
     * puzzle and the level result.
     */
    Session puzzleProvider;

    InterstitialAdManager levelCompletedAd;

    private Level levelStat;
    private InterstitialAdManager puzzleAd;

    /**
     * Each option handler reads the Celebrity tag set by showOptions and passes the timer's
     * elapsed milliseconds as the time taken.
     */
    @OnClick(R.id.optionOne)
    void onOptionOneClick(View v) {
        presenter.checkAnswer((Celebrity) v.getTag(), timerView.getElapsed().getMillis());
    }

    @OnClick(R.id.optionTwo)
    void onOptionTwoClick(View v) {
        presenter.checkAnswer((Celebrity) v.getTag(), timerView.getElapsed().getMillis());
    }

    @OnClick(R.id.optionThree)
    void onOptionThreeClick(View v) {
        presenter.checkAnswer((Celebrity) v.getTag(), timerView.getElapsed().getMillis());
    }

    @OnClick(R.id.optionFour)
    void onOptionFourClick(View v) {
        presenter.checkAnswer((Celebrity) v.getTag(), timerView.getElapsed().getMillis());
    }

    /**
     * presenter.resume loads a fresh puzzle when the current one already has a recorded time. This
     * is how the round advances after returning from the celebrity or how-to-play screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        //Set back button icon
        Drawable upIcon = getResources().getDrawable(R.drawable.abc_ic_ab_back_material);
        // The tinted drawable becomes the up indicator set below, so the arrow matches the title
        // color.
        upIcon.setColorFilter(getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upIcon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Set toolbar title text color
        toolbar.setTitleTextColor(getResources().getColor(R.color.colorPrimary));

        presenter = new PuzzlePresenter(this);

        // The launching intent must carry a Level under "level_stat"; it is used straight away for
        // the session and the scratch stroke width.
        levelStat = (Level) getIntent().getSerializableExtra("level_stat");
        puzzleProvider = new GameSession(levelStat);
        // The scratch radius is cast to int, dropping any fraction: a radius of 24.8 gives a
        // stroke width of 24.
        scratchView.setStrokeWidth((int) levelStat.getDifficulty().getScratchRadius());
        loadPuzzle();

        new WindowTransitionApplier(getWindow(), R.transition.slide_explode).applyEnterTransition();
        // When onAdClosed() is called, the ad reloads for its next use and the level-completed
        // screen opens. onLevelFinished relies on this when it shows the ad.
        levelCompletedAd = new InterstitialAdManager(this,
                getResources().getString(R.string.level_completed_screen_interstitial),
                new AdListener() {
                    @Override
                    public void onAdClosed() {
                        levelCompletedAd.loadAd();
                        openLevelCompleted();
                    }
                });
        // Loaded up front so it has time to become ready before onLevelFinished checks isLoaded.
        levelCompletedAd.loadAd();

        // The between-puzzles ad only reloads on close and triggers no navigation, because
        // resetPuzzle loads the next puzzle itself.
        puzzleAd = new InterstitialAdManager(this,
                getResources().getString(R.string.puzzle_screen_interstitial),
                new AdListener() {
                    @Override
                    public void onAdClosed() {
                        puzzleAd.loadAd();
                    }
                });
        puzzleAd.loadAd();
    }

    /**
     * presenter.setPuzzle resets the scratch count for the new puzzle. After that the image, timer
     * and option buttons are updated to match it.
     */
    private void loadPuzzle() {
        Puzzle puzzle = puzzleProvider.nextPuzzle();
        presenter.setPuzzle(puzzle);
        scratchView.setImageResource(puzzle.getAnswer().getImageRes());
        timerView.startTicking();
        showOptions(puzzle.getOptions());
    }

    /**
     * Passes on the same Level object that was given to GameSession. Finishing after the
     * transition keeps back from returning to the finished puzzle.
     */
    private void openLevelCompleted() {
        Intent intent = new Intent(this, LevelCompletedActivity.class);
        intent.putExtra("level_stat", (Serializable) levelStat);
        new Navigator(this).startWithAnimation(intent);
        ActivityCompat.finishAfterTransition(this);
    }

    /**
     * Options must hold at most four entries, one per button; with fewer, the remaining buttons
     * keep their previous text and tag.
     */
    private void showOptions(List<Celebrity> options) {
        for (int i = 0; i < options.size(); i++) {
            Celebrity celebrity = options.get(i);
            optionButtons.get(i).setText(celebrity.getName());
            optionButtons.get(i).setTag(celebrity);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actress_puzzle, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            // Scratch requests go through the presenter, which enforces the level's scratch limit.
            case R.id.action_scratch:
                presenter.scratch(levelStat);
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * The level-completed screen opens either directly or through the ad's onAdClosed() callback.
     */
    @Override
    public void onLevelFinished(Level levelStat) {
        // The parameter shadows the field; openLevelCompleted reads the field set in onCreate.
        if (levelCompletedAd.isLoaded()) {
            levelCompletedAd.show();
        } else {
            openLevelCompleted();
        }
    }

    /**
     * The ad is shown if ready, but the next puzzle loads in either case and does not wait for the
     * ad to close.
     */
    @Override
    public void resetPuzzle() {
        if (puzzleAd.isLoaded()) {
            puzzleAd.show();
        }
        loadPuzzle();
        // Runs after loadPuzzle has already set the new image.
        scratchView.reset();
    }

    @Override
    public void onScratchTick(long scratchTime) {
        scratchView.blockTouchFor(scratchTime);
    }

    @Override
    public void onScratchLimit() {
        Toast.makeText(this, "You have crossed maximum scratch number of times", Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onPuzzleWon(final Puzzle puzzle) {
        // If no button carries the answer, nothing animates and WinnerDialog never appears.
        View victoryOption = findOptionButton(puzzle.getAnswer());
        if (victoryOption != null) {
            new ShakeAnimator(victoryOption, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The dialog is added only when the vertical shake ends, so the shake and
                    // green highlight are seen first. The highlight stays until onNextPuzzle or
                    // onViewPuzzle resets it.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(WinnerDialog.newInstance(puzzle), WinnerDialog.class.getName())
                            .commit();
                }
            }).shakeVertically();
            new BackgroundColorAnimator(victoryOption, android.R.color.holo_green_dark)
                    .animateBackground();
            new TextColorAnimator((TextView) victoryOption, android.R.color.white)
                    .animateTextColor();
        }
    }

    @Override
    public void stopTimer() {
        timerView.stopTicking();
    }

    @Override
    public void onPuzzleLost(final Celebrity celebrity) {
        // Final so the animation callback can restore this button.
        final View loserOption = findOptionButton(celebrity);
        if (loserOption != null) {
            new ShakeAnimator(loserOption, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the shake ends, the red highlight is undone before LoserDialog opens
                    // with the wrong guess as its Celebrity.
                    new TextColorAnimator((TextView) loserOption, R.color.colorPrimary)
                            .animateTextColor();
                    loserOption.setBackgroundColor(ContextCompat.getColor(PuzzleActivity.this, android.R.color.transparent));
                    LoserDialog dialog = LoserDialog.newInstance(celebrity);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(dialog, LoserDialog.class.getName())
                            .commit();
                }
            }).shakeHorizontally();
            new BackgroundColorAnimator(loserOption, android.R.color.holo_red_dark)
                    .animateBackground();
            new TextColorAnimator((TextView) loserOption, android.R.color.white).animateTextColor();
        }
    }

    @Override
    public void clearScratch() {
        scratchView.clear();
    }

    /**
     * Matches by equals on each button's tag. On no match it reports to Firebase Crash and returns
     * null, which every caller checks.
     */
    private View findOptionButton(Celebrity celebrity) {
        for (Button button : optionButtons) {
            if (button.getTag().equals(celebrity)) {
                return button;
            }
        }
        FirebaseCrash.report(new IllegalStateException("Puzzle should be attached to Ui View!"));
        return null;
    }

    /**
     * Called from WinnerDialog; clears the winning button's highlight before moving on.
     */
    @Override
    public void onNextPuzzle(Puzzle puzzle) {
        View view = findOptionButton(puzzle.getAnswer());
        if (view != null) {
            resetOptionStyle(view);
        }
        advanceRound();
    }

    private void resetOptionStyle(View view) {
        new TextColorAnimator((TextView) view, R.color.colorPrimary).animateTextColor();
        view.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * After the last puzzle the presenter routes to onLevelFinished; otherwise it routes back to
     * resetPuzzle.
     */
    private void advanceRound() {
        if (puzzleProvider.isComplete()) {
            presenter.onLevelResult(levelStat);
        } else {
            presenter.nextPuzzle();
        }
    }

    /**
     * Does not advance the round itself. On return, onResume asks the presenter, which loads a new
     * puzzle because checkAnswer set this one's time taken.
     */
    @Override
    public void onViewPuzzle(Puzzle puzzle) {
        Celebrity answer = puzzle.getAnswer();
        View view = findOptionButton(answer);
        if (view != null) {
            resetOptionStyle(view);
        }
        Intent intent = new Intent(this, CelebrityActivity.class);
        intent.putExtra("celebrity", (Serializable) answer);
        new Navigator(this).startWithAnimation(intent);
    }

    /**
     * Retry from LoserDialog closes this activity rather than replaying the puzzle.
     */
    @Override
    public void onRetry() {
        finish();
    }

    /**
     * As with onViewPuzzle, the next puzzle loads through onResume after the how-to-play screen
     * returns. This works because checkAnswer recorded a time on the wrong guess too.
     */
    @Override
    public void onHowToPlay(Celebrity answer) {
        View view = findOptionButton(answer);
        if (view != null) {
            resetOptionStyle(view);
        }
        Intent intent = new Intent(this, HowToPlayActivity.class);
        new Navigator(this).startWithAnimation(intent);
    }
}
