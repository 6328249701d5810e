/*
 * Shows a non-cancelable dialog after a correct guess, with a rating and the time taken, both
 * derived from the puzzle's recorded milliseconds, and a pulsing emoji. The puzzle travels in the
 * fragment arguments and is read back in onViewCreated. The host activity, bound in onAttach as
 * UserActionListener, learns whether the player chose the next puzzle or the celebrity view, after
 * which the dialog dismisses itself.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.puzzle;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.game.Puzzle;
import com.fenvivia.puzzle.scratch.celebrity.game.Rating;

import java.util.concurrent.TimeUnit;

public final class WinnerDialog extends DialogFragment {

    private UserActionListener listener;
    private Puzzle puzzle;

    @BindView(R.id.viewPuzzleButton)
    Button viewPuzzleButton;

    @BindView(R.id.nextPuzzleButton)
    Button nextPuzzleButton;

    @BindView(R.id.winnerView)
    TextView winnerView;

    @BindView(R.id.timeTakenTextView)
    TextView timeTakenTextView;

    @BindView(R.id.emojiView)
    ImageView emojiView;

    interface UserActionListener {
        void onNextPuzzle(Puzzle puzzle);

        void onViewPuzzle(Puzzle puzzle);
    }

    public WinnerDialog() {
    }

    public static WinnerDialog newInstance(Puzzle puzzle) {
        WinnerDialog fragment = new WinnerDialog();
        Bundle args = new Bundle();
        args.putSerializable("puzzle", puzzle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement UserActionListener fails at attach time with a
            // message naming it.
            listener = (UserActionListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement WinnerDialog.UserActionListener");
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
        View view = inflater.inflate(R.layout.dialog_winner, container);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The click handlers rely on this value, and they can only fire once the view exists.
        puzzle = (Puzzle) getArguments().getSerializable("puzzle");
        winnerView.setText(Rating.rateStrict(puzzle.getTimeTaken()).toString());
        // Scale moves from its current 1.0 toward 0.5 along a two-cycle sine. Over 1000 ms it
        // shrinks to 0.5 near 125 ms, grows to 1.5 near 375 ms, and ends back at 1.0.
        emojiView.animate()
                .scaleX(0.5f)
                .scaleY(0.5f)
                .setInterpolator(new CycleInterpolator(2))
                .setDuration(1000)
                .start();
        // toSeconds truncates, so 12,900 ms shows as 12 sec.
        timeTakenTextView.setText(
                "You have completed in "
                        + TimeUnit.MILLISECONDS.toSeconds(puzzle.getTimeTaken())
                        + " sec");
        // Back presses do not close the dialog; only the two buttons do.
        setCancelable(false);
    }

    @OnClick(R.id.viewPuzzleButton)
    public void onViewPuzzleClick() {
        listener.onViewPuzzle(puzzle);
        dismiss();
    }

    @OnClick(R.id.nextPuzzleButton)
    public void onNextPuzzleClick() {
        listener.onNextPuzzle(puzzle);
        dismiss();
    }
}
