/*
 * Shows the app version, read from the application singleton, together with a banner ad. The
 * toolbar's up arrow goes through the normal back behaviour.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.aboutus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.TextView;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.ScratchPuzzleApp;
import com.fenvivia.puzzle.scratch.celebrity.ui.BannerAd;

public final class AboutUsActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_us);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    TextView versionView = findViewById(R.id.versionView);
    versionView.setText(ScratchPuzzleApp.getInstance().getVersionName());

    new BannerAd(this);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean res;
    switch (item.getItemId()) {
      case android.R.id.home:
        // The up arrow is handled as a back press. This screen therefore finishes and reveals the
        // screen that launched it, instead of starting a parent screen anew.
        onBackPressed();
        res = true;
        break;
      default:
        res = super.onOptionsItemSelected(item);
    }
    return res;
  }
}
