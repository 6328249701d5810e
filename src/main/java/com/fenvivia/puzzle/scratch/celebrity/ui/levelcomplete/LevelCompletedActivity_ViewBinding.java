/*
 * Binds LevelCompletedActivity's two labels by id, and its two buttons, which are both stored in
 * activity fields and wired to click methods; unbind reverses each step. The button views are also
 * kept here so their listeners can be cleared.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.levelcomplete;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class LevelCompletedActivity_ViewBinding implements Unbinder {
    private LevelCompletedActivity target;

    private View resetLevelButtonView;

    private View discoveredCelebritiesButtonView;

    public LevelCompletedActivity_ViewBinding(final LevelCompletedActivity target, View source) {
        this.target = target;

        View view;
        target.totalTimeTakenView = Utils.findRequiredViewAsType(source, R.id.totalTimeTakenView, "field 'totalTimeTakenView'", TextView.class);
        target.applauseView = Utils.findRequiredViewAsType(source, R.id.applauseView, "field 'applauseView'", TextView.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a TextView, which a Button also satisfies.
        view = Utils.findRequiredView(source, R.id.resetLevelButton, "field 'clearLevelButton' and method 'onResetLevelButtonClick'");
        target.clearLevelButton = Utils.castView(view, R.id.resetLevelButton, "field 'clearLevelButton'", TextView.class);
        resetLevelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onResetLevelButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.disoveredCelebritiesButton, "field 'disoveredCelebritiesButton' and method 'onDiscoveredCelebritiesButtonClick'");
        // The Button cast matters because the activity passes this field as the shared element.
        target.disoveredCelebritiesButton = Utils.castView(view, R.id.disoveredCelebritiesButton, "field 'disoveredCelebritiesButton'", Button.class);
        discoveredCelebritiesButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDiscoveredCelebritiesButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        LevelCompletedActivity target = this.target;
        // Clearing target before the fields makes any later unbind fail fast with this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.totalTimeTakenView = null;
        target.applauseView = null;
        target.clearLevelButton = null;
        // Nulls every bound field, so later use in the activity fails instead of touching a
        // detached view.
        target.disoveredCelebritiesButton = null;

        resetLevelButtonView.setOnClickListener(null);
        resetLevelButtonView = null;
        discoveredCelebritiesButtonView.setOnClickListener(null);
        discoveredCelebritiesButtonView = null;
    }
}
