/*
 * Shows elapsed time as text, refreshed about once a second. startTicking records the uptime and
 * posts a runnable that reposts itself; each run turns the time since the start into a Duration,
 * stores it and shows its formatted form. stopTicking removes the pending run, and getElapsed
 * returns the last stored value, which is null before the first tick.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenvivia.puzzle.scratch.celebrity.util.Duration;

public final class TimerView extends TextView {

    /**
     * Holds an uptime clock reading, and that clock does not advance while the device is in deep
     * sleep.
     */
    private long startTime;

    private volatile Duration elapsed;
    Handler handler = new Handler();
    // Updates the shown elapsed time once a second
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long millis = SystemClock.uptimeMillis() - startTime;
            elapsed = new Duration(millis);

            TimerView.this.setText(elapsed.format());
            handler.postDelayed(this, 1000);
        }
    };

    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TimerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void startTicking() {
        startTime = SystemClock.uptimeMillis();
        // A second call without stopTicking leaves two tickers posted, and removeCallbacks clears
        // both.
        handler.post(ticker);
    }

    public void stopTicking() {
        handler.removeCallbacks(ticker);
    }

    public Duration getElapsed() {
        return elapsed;
    }

}
