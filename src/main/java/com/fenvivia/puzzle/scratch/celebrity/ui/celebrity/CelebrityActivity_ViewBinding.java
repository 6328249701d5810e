/*
 * Connects a CelebrityActivity to its layout. The constructor looks up the image view and the two
 * buttons in the given root view, stores the image view in the activity, and routes button clicks
 * to the activity's wallpaper and wiki handlers. unbind reverses this and may run only once.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.celebrity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class CelebrityActivity_ViewBinding implements Unbinder {
  private CelebrityActivity target;

  private View wallpaperButtonView;

  private View wikiButtonView;

  public CelebrityActivity_ViewBinding(CelebrityActivity target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    // findRequiredView throws, naming the handler in its message, when the layout lacks this id.
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap runs
    // the handler once.
    view = Utils.findRequiredView(source, R.id.setAsWallpaperButton, "method 'onSetAsWallpaperButtonClick'");
    wallpaperButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetAsWallpaperButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.wikiButton, "method 'onWikiButtonClick'");
    wikiButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWikiButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    CelebrityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    // Clearing the listeners releases the anonymous listeners' hold on the activity, so the views
    // no longer keep it reachable after unbinding.
    wallpaperButtonView.setOnClickListener(null);
    wallpaperButtonView = null;
    wikiButtonView.setOnClickListener(null);
    wikiButtonView = null;
  }
}
