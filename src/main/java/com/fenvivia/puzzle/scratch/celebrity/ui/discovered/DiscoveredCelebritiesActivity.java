/*
 * Lists the celebrities of the default options in a two-column grid, with each cell handled by
 * OptionsAdapter. The toolbar is installed as the action bar, and its up arrow acts as back. A
 * banner ad is attached once the rest of the setup is done.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.discovered;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.domain.Options;
import com.fenvivia.puzzle.scratch.celebrity.ui.BannerAd;
import com.fenvivia.puzzle.scratch.celebrity.ui.discovered.adapter.OptionsAdapter;

public final class DiscoveredCelebritiesActivity extends AppCompatActivity {

  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_discovered_celebrities);
    ButterKnife.bind(this);

    // getSupportActionBar on the next line relies on this toolbar having been installed first.
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // Declares that changes in adapter content never alter the grid's own size. This lets the grid
    // skip a full relayout when items change.
    recyclerView.setHasFixedSize(true);
    recyclerView.setAdapter(new OptionsAdapter(Options.DEFAULT.getCelebrities()));

    // Gives the toolbar a transition name, so it can take part in a shared-element transition with
    // a screen that uses the same name.
    ViewCompat.setTransitionName(toolbar, "disoveredCelebrities");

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
}
