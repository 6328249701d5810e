/*
 * Shows a how-to-play screen whose table of scratch settings is filled at creation from the three
 * Difficulty constants. For each of easy, medium and hard, it shows the scratch time in
 * milliseconds, the scratch radius and the maximum scratch count. Views are bound before the table
 * is filled, then the explode enter transition is applied and a banner ad is attached. The up
 * arrow acts as back.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.howtoplay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.game.Difficulty;
import com.fenvivia.puzzle.scratch.celebrity.ui.BannerAd;
import com.fenvivia.puzzle.scratch.celebrity.ui.WindowTransitionApplier;

public final class HowToPlayActivity extends AppCompatActivity {


  @BindView(R.id.easyScratchDuration) TextView easyScratchDuration;
  @BindView(R.id.easyScratchPenSize) TextView easyScratchPenSize;
  @BindView(R.id.easyScratchMaxTimes) TextView easyScratchMaxTimes;
  @BindView(R.id.mediumScratchDuration) TextView mediumScratchDuration;
  @BindView(R.id.mediumScratchPenSize) TextView mediumScratchPenSize;
  @BindView(R.id.mediumScratchMaxTimes) TextView mediumScratchMaxTimes;
  @BindView(R.id.hardScratchDuration) TextView hardScratchDuration;
  @BindView(R.id.hardScratchPenSize) TextView hardScratchPenSize;
  @BindView(R.id.hardScratchMaxTimes) TextView hardScratchMaxTimes;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_how_to_play);
    // Binding must come before populateDifficultySettings, because that method writes to the bound
    // text fields, which are null until this call.
    ButterKnife.bind(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    populateDifficultySettings();

    new WindowTransitionApplier(getWindow(), R.transition.explode).applyEnterTransition();

    new BannerAd(this);
  }

  private void populateDifficultySettings() {
    // Values are shown as bare numbers with no units, so the layout's own labels have to supply
    // the units. For example, a scratch time of 3000 is displayed as "3000".
    easyScratchDuration.setText(String.valueOf(Difficulty.EASY.getScratchTimeMillis()));
    easyScratchPenSize.setText(String.valueOf(Difficulty.EASY.getScratchRadius()));
    easyScratchMaxTimes.setText(String.valueOf(Difficulty.EASY.getMaxScratches()));

    mediumScratchDuration.setText(String.valueOf(Difficulty.MEDIUM.getScratchTimeMillis()));
    mediumScratchPenSize.setText(String.valueOf(Difficulty.MEDIUM.getScratchRadius()));
    mediumScratchMaxTimes.setText(String.valueOf(Difficulty.MEDIUM.getMaxScratches()));

    hardScratchDuration.setText(String.valueOf(Difficulty.HARD.getScratchTimeMillis()));
    hardScratchPenSize.setText(String.valueOf(Difficulty.HARD.getScratchRadius()));
    hardScratchMaxTimes.setText(String.valueOf(Difficulty.HARD.getMaxScratches()));
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean res;
    switch (item.getItemId()) {
      case android.R.id.home:
        onBackPressed();
        res = true;
        break;
      default:
        res = super.onOptionsItemSelected(item);
    }
    return res;
  }
}
