/*
 * Shakes a view back and forth along one axis with the view's property animator. A caller-supplied
 * listener is told when each shake starts and ends.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.animation;

import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.CycleInterpolator;

public final class ShakeAnimator {

    private final View view;
    private final AnimatorListenerAdapter listener;
    /**
     * This is 8 dp in pixels: on a screen with density 2.0 the view swings up to 16 px each way.
     * It is package-private and not final, so code in this package can change it after
     * construction.
     */
    float shakeDistance;

    public ShakeAnimator(View view, AnimatorListenerAdapter listener) {
        this.view = view;
        this.listener = listener;
        this.shakeDistance = 8.0F * view.getResources().getDisplayMetrics().density;
    }

    public void shakeHorizontally() {
        buildAnimator()
                .translationX(shakeDistance)
                .start();
    }

    public void shakeVertically() {
        buildAnimator()
                .translationY(shakeDistance)
                .start();
    }

    private ViewPropertyAnimator buildAnimator() {
        // CycleInterpolator(2) runs progress through two full sine cycles, so the view swings out
        // to shakeDistance and back past its start twice in 450 ms, ending at its starting
        // translation. setListener replaces any listener set earlier on this view's animator.
        return view.animate()
                .setInterpolator(new CycleInterpolator(2.0F))
                .setDuration(450L)
                .setListener(listener);
    }
}
