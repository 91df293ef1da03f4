/*
 * Binds the episode row's views onto the fields of an EpisodeViewHolder and clears them again in
 * unbind. The constructor looks up each view by id in the row's root view, and unbind may run only
 * once.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class PodcastDetailsRVAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
  public PodcastDetailsRVAdapter.EpisodeViewHolder target;

  public PodcastDetailsRVAdapter$EpisodeViewHolder_ViewBinding(PodcastDetailsRVAdapter.EpisodeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so the layout and the holder must change together.
    target.podcastImage = Utils.castView(Utils.findRequiredView(source, R.id.podcast_image, "field 'podcastImage'"), R.id.podcast_image, "field 'podcastImage'", ImageView.class);
    target.podcastTitle = Utils.castView(Utils.findRequiredView(source, R.id.podcast_title, "field 'podcastTitle'"), R.id.podcast_title, "field 'podcastTitle'", TextView.class);
    target.podcastMediaInfo = Utils.castView(Utils.findRequiredView(source, R.id.podcast_media_info, "field 'podcastMediaInfo'"), R.id.podcast_media_info, "field 'podcastMediaInfo'", TextView.class);
    // The divider is kept as a plain View, so only its presence is checked, not its type.
    target.podcastDivider = Utils.findRequiredView(source, R.id.podcastDivider, "field 'podcastDivider'");
  }

  @Override
  public void unbind() {
    PodcastDetailsRVAdapter.EpisodeViewHolder target = this.target;
    // A second unbind is rejected because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcastImage = null;
    target.podcastTitle = null;
    target.podcastMediaInfo = null;
    target.podcastDivider = null;
  }
}
