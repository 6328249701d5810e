/*
 * Connects a WinnerDialog to its inflated layout. It fills the three text and image fields and
 * both button fields, and routes the button clicks to the dialog's handlers; unbind reverses every
 * step. The two button views are also kept here so unbind can detach their listeners after the
 * dialog's fields are cleared.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class WinnerDialog_ViewBinding implements Unbinder {
    private WinnerDialog target;

    private View nextPuzzle;

    private View viewPuzzle;

    public WinnerDialog_ViewBinding(final WinnerDialog target, View source) {
        this.target = target;

        View view;
        target.winnerView = Utils.findRequiredViewAsType(source, R.id.winnerView, "field 'winnerView'", TextView.class);
        target.emojiView = Utils.findRequiredViewAsType(source, R.id.emojiView, "field 'emojiView'", ImageView.class);
        target.timeTakenTextView = Utils.findRequiredViewAsType(source, R.id.timeTakenTextView, "field 'timeTakenTextView'", TextView.class);
        // One lookup serves both the field and the click binding; castView throws with the quoted
        // description if the view is not a Button.
        view = Utils.findRequiredView(source, R.id.nextPuzzleButton, "field 'nextPuzzleButton' and method 'onNextPuzzleClick'");
        target.nextPuzzleButton = Utils.castView(view, R.id.nextPuzzleButton, "field 'nextPuzzleButton'", Button.class);
        nextPuzzle = view;
        // The debouncing listener drops further clicks until the main thread has run the previous
        // click's reset, so a quick double tap reaches the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextPuzzleClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.viewPuzzleButton, "field 'viewPuzzleButton' and method 'onViewPuzzleClick'");
        target.viewPuzzleButton = Utils.castView(view, R.id.viewPuzzleButton, "field 'viewPuzzleButton'", Button.class);
        viewPuzzle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewPuzzleClick();
            }
        });
    }

    @Override
    public void unbind() {
        WinnerDialog target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPuzzleButton = null;
        target.nextPuzzleButton = null;
        target.winnerView = null;
        target.timeTakenTextView = null;
        target.emojiView = null;

        nextPuzzle.setOnClickListener(null);
        nextPuzzle = null;
        viewPuzzle.setOnClickListener(null);
        viewPuzzle = null;
    }
}
