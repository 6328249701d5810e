/*
 * Adapts a list of celebrities to grid cells, each showing a name and image on an accent-coloured
 * card. Each cell's holder listens for taps. On a tap, it uses the adapter's list and the tapped
 * position to start CelebrityActivity with that celebrity as a serialized extra, sharing the cell
 * image as the transition element. The inflater and the accent colour are stored in fields
 * whenever a holder is created, and they are read again when binding.
 */
package com.fenvivia.puzzle.scratch.celebrity.ui.discovered.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvivia.puzzle.bollywood.celebrities.R;
import com.fenvivia.puzzle.scratch.celebrity.domain.Celebrity;
import com.fenvivia.puzzle.scratch.celebrity.ui.Navigator;
import com.fenvivia.puzzle.scratch.celebrity.ui.celebrity.CelebrityActivity;

import java.io.Serializable;
import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter  {

  LayoutInflater inflater;
  /**
   * Held by reference, not copied. The holder reads it directly, so grid positions index straight
   * into this list.
   */
  private final List<Celebrity> items;
  private int accentColor;

  public OptionsAdapter(List<Celebrity> items) {
    this.items = items;
  }


  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    inflater = LayoutInflater.from(parent.getContext());

    View view = inflater.inflate(R.layout.item_celebrity, parent, false);
    // Resolved again on every holder creation. onBindViewHolder can read it because RecyclerView
    // always creates a holder before binding it.
    accentColor = ContextCompat.getColor(view.getContext(), R.color.colorAccent);
    return new OrderViewHolder(this, view);
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    final OrderViewHolder order = (OrderViewHolder) holder;
    final Celebrity celebrity = items.get(position);
    order.cardView.setCardBackgroundColor(accentColor);
    order.infoView.setText(celebrity.getName());
    // Glide loads the drawable resource asynchronously. It cancels any earlier load into this
    // image view when a recycled holder is rebound.
    Glide.with(order.imageView.getContext())
        .load(celebrity.getImageRes())
        .into(order.imageView);
  }

  @Override public int getItemCount() {
    return items.size();
  }

  static final class OrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

    @BindView(R.id.imageView) ImageView imageView;
    @BindView(R.id.infoView) TextView infoView;
    @BindView(R.id.cardView) CardView cardView;
    private OptionsAdapter adapter;

    public OrderViewHolder(OptionsAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;
      ButterKnife.bind(this, view);
      view.setOnClickListener(this);
    }

    @Override public void onClick(View view) {
      Context context = view.getContext();
      // The holder's current index in the adapter picks which celebrity is opened.
      int position = getAdapterPosition();

      Intent intent = new Intent(context, CelebrityActivity.class);
      // CelebrityActivity reads this same "celebrity" key back with getSerializableExtra and casts
      // it to Celebrity.
      intent.putExtra("celebrity", (Serializable) adapter.items.get(position));

      // create the transition animation - the images in the layouts
      // of both activities share the transition name "celebrity_pic"
      ViewCompat.setTransitionName(imageView, "celebrity_pic");
      Pair<View, String> sharedImage =
          new Pair<>(imageView, ViewCompat.getTransitionName(imageView));

      // The cast requires the cell's context to be an Activity, because the shared-element launch
      // needs one.
      new Navigator((Activity) view.getContext()).startWithSharedElement(intent, sharedImage);
    }
  }
}
