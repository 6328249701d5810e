/*
 * Shows a non-cancelable dialog after a wrong guess, pulsing its message text and offering retry
 * or how-to-play. The host activity receives the choice through UserActionListener, bound in
 * onAttach. The Celebrity given to newInstance travels in the fragment arguments, so it survives
 * recreation. Each button notifies the listener first and then dismisses the dialog.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;

import java.io.Serializable;

public final class LoserDialog extends DialogFragment {

    private UserActionListener listener;
    private Celebrity option;

    @BindView(R.id.loserView)
    TextView loserView;

    @BindView(R.id.emojiView)
    ImageView emojiView;

    interface UserActionListener {
        void onRetry();

        void onHowToPlay(Celebrity answer);
    }

    public LoserDialog() {
    }

    public static LoserDialog newInstance(Celebrity answer) {
        LoserDialog fragment = new LoserDialog();
        Bundle args = new Bundle();
        // The cast requires the Celebrity to be Serializable at runtime; a non-serializable value
        // fails here with ClassCastException.
        args.putSerializable("option", (Serializable) answer);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.retryButton)
    public void onRetryClick() {
        listener.onRetry();
        dismiss();
    }

    @OnClick(R.id.howToPlayButton)
    public void onHowToPlayClick() {
        listener.onHowToPlay(option);
        dismiss();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement UserActionListener fails at attach time with a message
        // naming the host, rather than later on a click.
        try {
            listener = (UserActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement LoserDialog.UserActionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_loser, container);
        ButterKnife.bind(this, view);
        getDialog().setCanceledOnTouchOutside(true);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        option = (Celebrity) getArguments().getSerializable("option");

        // Scale moves from its current 1.0 toward 2.0 along a two-cycle sine. Over 1500 ms it
        // peaks at 2.0 near 188 ms, dips to 0 near 563 ms and is back at 1.0 at 750 ms. It then
        // repeats and ends at 1.0.
        loserView.animate()
                .scaleX(2.0f)
                .scaleY(2.0f)
                .setInterpolator(new CycleInterpolator(2))
                .setDuration(1500)
                .start();

        // With cancelable off, back presses and outside touches do not close the dialog, so it
        // ends only through the two buttons.
        setCancelable(false);
    }
}
