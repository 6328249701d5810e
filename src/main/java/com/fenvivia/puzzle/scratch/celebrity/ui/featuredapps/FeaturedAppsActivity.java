package com.fenvivia.puzzle.scratch.celebrity.ui.featuredapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.fenvivia.puzzle.bollywood.celebrities.R;

/**
 * Leads to the store's list of the maker's other apps.
 */
public final class FeaturedAppsActivity extends AppCompatActivity {

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_featured_apps);
    // Needs a theme that gives an action bar, since the result is used without a null check.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    findViewById(R.id.storeButton).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:fenvivia")));
      }
    });
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    boolean res;
    switch (item.getItemId()) {
      // Up arrives as android.R.id.home; other items go to the superclass.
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
