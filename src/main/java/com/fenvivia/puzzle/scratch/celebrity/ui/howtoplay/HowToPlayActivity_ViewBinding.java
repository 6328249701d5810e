/*
 * Binds the nine difficulty-setting text views of HowToPlayActivity, three per difficulty, by
 * looking up each id in the root view and storing the view in the matching activity field. Each
 * lookup throws, with the field name in its message, when the id is missing or the view is not a
 * TextView. This means a mismatched layout fails as soon as the screen is created. unbind nulls
 * every field once and rejects a second call.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.howtoplay;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class HowToPlayActivity_ViewBinding implements Unbinder {
  private HowToPlayActivity target;

  public HowToPlayActivity_ViewBinding(HowToPlayActivity target, View source) {
    this.target = target;

    target.easyScratchDuration = Utils.findRequiredViewAsType(source, R.id.easyScratchDuration, "field 'easyScratchDuration'", TextView.class);
    target.easyScratchPenSize = Utils.findRequiredViewAsType(source, R.id.easyScratchPenSize, "field 'easyScratchPenSize'", TextView.class);
    target.easyScratchMaxTimes = Utils.findRequiredViewAsType(source, R.id.easyScratchMaxTimes, "field 'easyScratchMaxTimes'", TextView.class);
    target.mediumScratchDuration = Utils.findRequiredViewAsType(source, R.id.mediumScratchDuration, "field 'mediumScratchDuration'", TextView.class);
    target.mediumScratchPenSize = Utils.findRequiredViewAsType(source, R.id.mediumScratchPenSize, "field 'mediumScratchPenSize'", TextView.class);
    target.mediumScratchMaxTimes = Utils.findRequiredViewAsType(source, R.id.mediumScratchMaxTimes, "field 'mediumScratchMaxTimes'", TextView.class);
    target.hardScratchDuration = Utils.findRequiredViewAsType(source, R.id.hardScratchDuration, "field 'hardScratchDuration'", TextView.class);
    target.hardScratchPenSize = Utils.findRequiredViewAsType(source, R.id.hardScratchPenSize, "field 'hardScratchPenSize'", TextView.class);
    target.hardScratchMaxTimes = Utils.findRequiredViewAsType(source, R.id.hardScratchMaxTimes, "field 'hardScratchMaxTimes'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the member before anything else lets the null check
    // reject a repeated unbind before any field is touched.
    HowToPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.easyScratchDuration = null;
    target.easyScratchPenSize = null;
    target.easyScratchMaxTimes = null;
    target.mediumScratchDuration = null;
    target.mediumScratchPenSize = null;
    target.mediumScratchMaxTimes = null;
    target.hardScratchDuration = null;
    target.hardScratchPenSize = null;
    target.hardScratchMaxTimes = null;
  }
}
