/*
 * Connects a PuzzleActivity to its inflated layout. It fills the scratch, timer and toolbar
 * fields, routes each of the four option buttons to its click method, and builds optionButtons
 * from the same four views. unbind clears the fields and detaches the click listeners; the option
 * views are kept here only for that purpose.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.views.ScratchView;
import com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.views.TimerView;

public final class PuzzleActivity_ViewBinding implements Unbinder {
    private PuzzleActivity target;

    private View optionOne;

    private View optionTwo;

    private View optionThree;

    private View optionFour;

    public PuzzleActivity_ViewBinding(final PuzzleActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted description when an id is missing or the view is
        // of another type, so a layout lacking any of these views fails at bind time.
        target.scratchView = Utils.findRequiredViewAsType(source, R.id.scratchView, "field 'scratchView'", ScratchView.class);
        target.timerView = Utils.findRequiredViewAsType(source, R.id.timerView, "field 'timerView'", TimerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.optionOne, "method 'onOptionOneClick'");
        optionOne = view;
        // The clicked view is passed through so the activity can read the Celebrity tag set on
        // that button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionOneClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.optionTwo, "method 'onOptionTwoClick'");
        optionTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionTwoClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.optionThree, "method 'onOptionThreeClick'");
        optionThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionThreeClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.optionFour, "method 'onOptionFourClick'");
        optionFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionFourClick(v);
            }
        });
        // List order is option one to four, the order showOptions relies on when pairing
        // options.get(i) with button i. These are the same views that received the click listeners
        // above.
        target.optionButtons = Utils.listOf(Utils.findRequiredViewAsType(source, R.id.optionOne, "field 'optionButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.optionTwo, "field 'optionButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.optionThree, "field 'optionButtons'", Button.class), Utils.findRequiredViewAsType(source, R.id.optionFour, "field 'optionButtons'", Button.class));
    }

    @Override
    public void unbind() {
        PuzzleActivity target = this.target;
        // Guards against a second unbind, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields and then the listeners leaves no reference from this binding or from
        // the views back to the activity's handlers.
        target.optionButtons = null;
        target.scratchView = null;
        target.timerView = null;
        target.toolbar = null;

        optionOne.setOnClickListener(null);
        optionOne = null;
        optionTwo.setOnClickListener(null);
        optionTwo = null;
        optionThree.setOnClickListener(null);
        optionThree = null;
        optionFour.setOnClickListener(null);
        optionFour = null;
    }
}
