/*
 * Builds the start screen and wires four buttons, each opening its own screen by handing an
 * explicit intent to Navigator.startWithAnimation. The button-to-screen pairing lives only in the
 * calls in onCreate, so a new button needs another openOnClick line and its id in activity_main.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.ui.Navigator;
import com.fenvivia.puzzle.scratch.celebrity.ui.aboutus.AboutUsActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.howtoplay.HowToPlayActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.level.GameLevelActivity;
import com.fenvivia.puzzle.scratch.celebrity.ui.privacy.CookieDetailActivity;

/**
 * The app's start: a button each for the level picker, How to play, About us and the cookie
 * policy.
 */
public final class MainActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    openOnClick(R.id.levelsButton, GameLevelActivity.class);
    openOnClick(R.id.howToPlayButton, HowToPlayActivity.class);
    openOnClick(R.id.aboutUsButton, AboutUsActivity.class);
    openOnClick(R.id.cookiePolicyButton, CookieDetailActivity.class);
  }

  /**
   * screen is final so the anonymous listener can capture it; buttonId must exist in the layout
   * set above, or findViewById returns null and the call fails.
   */
  private void openOnClick(int buttonId, final Class<? extends Activity> screen) {
    findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // A new Navigator is made on each click, bound to this activity.
        new Navigator(MainActivity.this).startWithAnimation(new Intent(MainActivity.this, screen));
      }
    });
  }
}
