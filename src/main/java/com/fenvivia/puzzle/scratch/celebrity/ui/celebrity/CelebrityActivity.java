/*
 * Displays one celebrity passed in by the launching intent under the key "celebrity", showing its
 * image and using its name as the title. It offers two actions: setting that image as the device
 * wallpaper, and opening the celebrity's Wikipedia article in an in-app web view. The celebrity is
 * read in onCreate and kept in a field that both click handlers use, so those handlers assume
 * onCreate has already run. The screen view and each of the two actions are reported through the
 * analytics tracker.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.celebrity;

import android.app.WallpaperManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.transition.Explode;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.util.Analytics;
import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.ui.BannerAd;
import com.fenvivia.puzzle.scratch.celebrity.ui.WindowTransitionApplier;
import com.thefinestartist.finestwebview.FinestWebView;

import java.io.IOException;

public final class CelebrityActivity extends AppCompatActivity {

  @BindView(R.id.imageView) ImageView imageView;

  Analytics analytics = new Analytics.FirebaseTracker();
  private Celebrity celebrity;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_celebrity);
    ButterKnife.bind(this);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // Precondition: the launching intent must carry a Celebrity under "celebrity", or the cast
    // fails. With no extra at all, celebrity is null and the getImageRes call below throws.
    celebrity = (Celebrity) getIntent().getSerializableExtra("celebrity");
    analytics.logCelebrityViewed(celebrity);
    imageView.setImageResource(celebrity.getImageRes());
    setTitle(celebrity.getName());
    // Window transitions exist only from Lollipop, so older devices show the screen without them.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // This name matches the one the grid cell sets on its image before launching this screen.
      // That lets the image animate as a shared element between the two screens.
      ViewCompat.setTransitionName(imageView, "celebrity_pic");

      // Explode only the image view
      Explode explode = new Explode();
      explode.addTarget(R.id.imageView);
      getWindow().setEnterTransition(explode);

      new WindowTransitionApplier(getWindow(), R.transition.fade_fast)
          .applyEnterTransition();
    }

    new BannerAd(this);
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

  @OnClick(R.id.setAsWallpaperButton) void onSetAsWallpaperButtonClick() {
    new Analytics.FirebaseTracker().logWallpaperSet();
    // setResource installs the image resource as the system wallpaper. If it throws IOException, a
    // failure toast is shown instead of the success one.
    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
    try {
      wallpaperManager.setResource(celebrity.getImageRes());
      Toast.makeText(this, "Wallpaper has been set successfully!", Toast.LENGTH_SHORT).show();
    } catch (IOException e) {
      Toast.makeText(this, "Wallpaper not set!", Toast.LENGTH_SHORT).show();
    }
  }

  @OnClick(R.id.wikiButton) void onWikiButtonClick() {
    new Analytics.FirebaseTracker().logWikiOpened();
    // Spaces in the name become underscores to form the article title, so a name "Ab Cd" opens the
    // page "Ab_Cd". The toolbar and status bar use the app colours, while the title, address and
    // icons are white.
    new FinestWebView.Builder(this).rtl(true)
        .backPressToClose(true)
        .showMenuOpenWith(false)
        .toolbarColorRes(R.color.colorPrimary)
        .titleColorRes(android.R.color.white)
        .urlColorRes(android.R.color.white)
        .iconDefaultColorRes(android.R.color.white)
        .statusBarColorRes(R.color.colorPrimaryDark)
        .show("https://en.wikipedia.org/wiki/" + celebrity.getName().replace(' ', '_'));
  }
}
