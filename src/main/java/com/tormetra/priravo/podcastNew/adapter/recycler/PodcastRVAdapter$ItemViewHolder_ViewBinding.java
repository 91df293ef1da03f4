/*
 * Binds the podcast list row's title, author and cover views onto a PodcastRVAdapter
 * ItemViewHolder by id lookup in the row root, and nulls them again in unbind, which may run only
 * once.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class PodcastRVAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public PodcastRVAdapter.ItemViewHolder target;

  public PodcastRVAdapter$ItemViewHolder_ViewBinding(PodcastRVAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.podcastTitle = Utils.castView(Utils.findRequiredView(source, R.id.podcast_title, "field 'podcastTitle'"), R.id.podcast_title, "field 'podcastTitle'", TextView.class);
    target.podcastProvider = Utils.castView(Utils.findRequiredView(source, R.id.podcast_provider, "field 'podcastProvider'"), R.id.podcast_provider, "field 'podcastProvider'", TextView.class);
    target.podcastImage = Utils.castView(Utils.findRequiredView(source, R.id.podcast_image, "field 'podcastImage'"), R.id.podcast_image, "field 'podcastImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    PodcastRVAdapter.ItemViewHolder target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcastTitle = null;
    target.podcastProvider = null;
    target.podcastImage = null;
  }
}
