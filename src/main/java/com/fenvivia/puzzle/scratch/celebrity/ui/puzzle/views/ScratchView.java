/*
 * Shows a scratch view whose touches are blocked except during timed windows, when they reach the
 * base scratch handling. One shared static listener that consumes each touch is installed by the
 * constructor and reinstalled, with a toast, when a window ends.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.scratch.view.BaseScratchView;
import com.fenvivia.puzzle.scratch.celebrity.util.GridSize;

public final class ScratchView extends BaseScratchView {

    // Consumes every touch so the view cannot be scratched
    private static final View.OnTouchListener touchBlocker = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Returning true marks the event as handled, so the view's own touch handling never
            // sees it.
            return true;
        }
    };
    private final Handler handler = new Handler();

    GridSize scratchGrid = new GridSize(4,10);

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOnTouchListener(touchBlocker);
    }

    // Allows scratching for the given time, then blocks touches again
    public void blockTouchFor(long millis) {
        // With no listener set, touches reach the base view until the posted task reinstalls the
        // blocker.
        setOnTouchListener(null);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setOnTouchListener(touchBlocker);
                Toast.makeText(ScratchView.this.getContext(), "Scratch Time Up!", Toast.LENGTH_SHORT).show();
            }
        }, millis);
    }

}
