/*
 * Sets a window's enter transition from a transition resource. It does nothing below Lollipop,
 * where window transitions do not exist.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui;

import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.Window;

public final class WindowTransitionApplier {

    private final Window window;
    private final int transitionRes;

    public WindowTransitionApplier(Window window, int transitionRes) {
        this.window = window;
        this.transitionRes = transitionRes;
    }

    public void applyEnterTransition() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The resource is inflated anew on each call, using the window's own context to resolve
        // it.
        Transition changeBounds = TransitionInflater.from(window.getContext()).inflateTransition(transitionRes);
        window.setEnterTransition(changeBounds);
    }
}
