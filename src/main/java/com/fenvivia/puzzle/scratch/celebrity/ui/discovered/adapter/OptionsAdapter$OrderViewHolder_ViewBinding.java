/*
 * Fills an OrderViewHolder's card, name text and image fields from its item view. It fails fast if
 * any id is absent or belongs to another view type. The holder's constructor in OptionsAdapter
 * triggers this binding through ButterKnife.bind. unbind clears the three fields and marks the
 * binding as used, so a second unbind throws IllegalStateException.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.discovered.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class OptionsAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  private OptionsAdapter.OrderViewHolder target;

  public OptionsAdapter$OrderViewHolder_ViewBinding(OptionsAdapter.OrderViewHolder target,
      View source) {
    this.target = target;

    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.infoView, "field 'infoView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    OptionsAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
    target.infoView = null;
    target.imageView = null;
  }
}
