/*
 * Connects a LoserDialog to its inflated layout. The constructor fills the dialog's view fields
 * and routes the retry and how-to-play buttons to its click methods, and unbind undoes both. The
 * button views are kept here only so unbind can detach their listeners.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvivia.puzzle.bollywood.celebrities.R;

public final class LoserDialog_ViewBinding implements Unbinder {
    private LoserDialog target;

    private View retryButton;

    private View howToPlayButton;

    public LoserDialog_ViewBinding(final LoserDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is missing or the view
        // has another type.
        target.loserView = Utils.findRequiredViewAsType(source, R.id.loserView, "field 'loserView'", TextView.class);
        target.emojiView = Utils.findRequiredViewAsType(source, R.id.emojiView, "field 'emojiView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.retryButton, "method 'onRetryClick'");
        retryButton = view;
        // The debouncing listener drops further clicks until the main thread has run the previous
        // click's reset, so a quick double tap reaches the dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.howToPlayButton, "method 'onHowToPlayClick'");
        howToPlayButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHowToPlayClick();
            }
        });
    }

    @Override
    public void unbind() {
        LoserDialog target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loserView = null;
        target.emojiView = null;

        retryButton.setOnClickListener(null);
        retryButton = null;
        howToPlayButton.setOnClickListener(null);
        howToPlayButton = null;
    }
}
