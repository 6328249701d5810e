/*
 * Looks up the toolbar and the grid in the given root view and stores them in the
 * DiscoveredCelebritiesActivity fields. It throws if either id is missing or has the wrong view
 * type. unbind nulls both fields and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.discovered;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class DiscoveredCelebritiesActivity_ViewBinding implements Unbinder {
  private DiscoveredCelebritiesActivity target;

  public DiscoveredCelebritiesActivity_ViewBinding(DiscoveredCelebritiesActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoveredCelebritiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
