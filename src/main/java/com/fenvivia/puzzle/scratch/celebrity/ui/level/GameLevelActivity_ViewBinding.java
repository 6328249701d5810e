/*
 * Connects GameLevelActivity to its inflated layout. The constructor copies the three count labels
 * into the activity's fields and wires the three level buttons to their click methods, and unbind
 * undoes both. Each button view is kept in a field only so unbind can remove its listener.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.level;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class GameLevelActivity_ViewBinding implements Unbinder {
    private GameLevelActivity target;

    private View easyLevelButtonView;

    private View mediumLevelButtonView;

    private View hardLevelButtonView;

    public GameLevelActivity_ViewBinding(final GameLevelActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and
        // the description string names the field in the error.
        target.easyUnsolvedCountView = Utils.findRequiredViewAsType(source, R.id.easyUnsolvedCountView, "field 'easyUnsolvedCountView'", TextView.class);
        target.mediumUnsolvedCountView = Utils.findRequiredViewAsType(source, R.id.mediumUnsolvedCountView, "field 'mediumUnsolvedCountView'", TextView.class);
        target.hardUnsolvedCountView = Utils.findRequiredViewAsType(source, R.id.hardUnsolvedCountView, "field 'hardUnsolvedCountView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.easyLevelButton, "method 'onEasyLevelClick'");
        easyLevelButtonView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before this one is handled,
        // which helps keep a double tap from running onLevelSelected twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onEasyLevelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mediumLevelButton, "method 'onMediumLevelClick'");
        mediumLevelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMediumLevelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.hardLevelButton, "method 'onHardLevelClick'");
        hardLevelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onHardLevelClick();
            }
        });
    }

    @Override
    public void unbind() {
        GameLevelActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call clears
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.easyUnsolvedCountView = null;
        target.mediumUnsolvedCountView = null;
        target.hardUnsolvedCountView = null;

        // Listeners are removed because the anonymous classes hold the activity through the
        // captured target.
        easyLevelButtonView.setOnClickListener(null);
        easyLevelButtonView = null;
        mediumLevelButtonView.setOnClickListener(null);
        mediumLevelButtonView = null;
        hardLevelButtonView.setOnClickListener(null);
        hardLevelButtonView = null;
    }
}
