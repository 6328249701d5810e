/*
 * Starts activities from one host activity with either a custom slide animation or a
 * shared-element scene transition. In both cases the transition is passed to
 * ActivityCompat.startActivity as an options bundle.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.util.Pair;
import android.view.View;

import com.thefinestartist.finestwebview.R;

public final class Navigator {

    private final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    public void startWithAnimation(Intent intent) {
        // The slide-in and slide-out animations are resolved from the web view library's R class,
        // per the import above, not from the app's own resources.
        ActivityCompat.startActivity(activity, intent, ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.slide_left_in, R.anim.slide_right_out).toBundle());
    }

    public void startWithSharedElement(Intent intent, Pair<View, String> sharedElementPair) {
        // The view in the pair is matched to the view that has the same transition name in the
        // started activity.
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, sharedElementPair);
        ActivityCompat.startActivity(activity, intent, options.toBundle());
    }
}
