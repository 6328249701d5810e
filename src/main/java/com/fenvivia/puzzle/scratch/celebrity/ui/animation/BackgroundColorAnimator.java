/*
 * Fades a view's background from transparent to a given color resource over 450 ms, setting the
 * blended color on every animation frame.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

public final class BackgroundColorAnimator {

    private final View view;

    private final int colorRes;

    public BackgroundColorAnimator(View view, int colorRes) {
        this.view = view;
        this.colorRes = colorRes;
    }

    public void animateBackground() {
        Context context = view.getContext();
        // The fade starts from transparent, not from the current background, so a view that
        // already had a color jumps to transparent first.
        int transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
        int newColor = ContextCompat.getColor(context, colorRes);
        // ArgbEvaluator blends the alpha and each color channel between the two colors as the
        // fraction runs from 0 to 1.
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), transparentColor, newColor);
        animator.setDuration(450L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated value is a boxed Integer color, which is why the cast is needed.
                view.setBackgroundColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
