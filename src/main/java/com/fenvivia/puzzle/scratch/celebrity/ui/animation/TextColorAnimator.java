/*
 * Fades a TextView's text color from its current color to a color resource over 300 ms, applying
 * the blended color on every frame.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.animation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

public final class TextColorAnimator {

    private final TextView textView;

    private final int colorRes;

    public TextColorAnimator(TextView textView, int colorRes) {
        this.textView = textView;
        this.colorRes = colorRes;
    }

    public void animateTextColor() {
        Context context = textView.getContext();
        // Starting from the color shown now, rather than a fixed color, lets repeated calls
        // continue from whatever color is on screen.
        int initialColor = textView.getCurrentTextColor();
        int newColor = ContextCompat.getColor(context, colorRes);
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), initialColor, newColor);
        animator.setDuration(300L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Setting a plain int color replaces any state-based color list on the view with
                // this single color.
                textView.setTextColor((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
