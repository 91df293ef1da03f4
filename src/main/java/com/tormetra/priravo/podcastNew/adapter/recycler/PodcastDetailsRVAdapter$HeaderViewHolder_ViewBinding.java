/*
 * Connects the podcast header row's views to a HeaderViewHolder and wires the "more" label to the
 * holder's description toggle. The constructor finds each view by id in the row root and assigns
 * it to the holder. It also keeps the clickable label in podcastDescMoreView so unbind can detach
 * its listener. unbind clears the holder fields and the listener and may run only once.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class PodcastDetailsRVAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public PodcastDetailsRVAdapter.HeaderViewHolder target;

  /**
   * Kept apart from target so unbind can still remove the click listener after target has been
   * nulled.
   */
  public View podcastDescMoreView;

  /**
   * target is final because the anonymous click listener captures it.
   */
  public PodcastDetailsRVAdapter$HeaderViewHolder_ViewBinding(final PodcastDetailsRVAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.podcastImage = Utils.castView(Utils.findRequiredView(source, R.id.podcast_image, "field 'podcastImage'"), R.id.podcast_image, "field 'podcastImage'", ImageView.class);
    target.podcastTitle = Utils.castView(Utils.findRequiredView(source, R.id.podcast_title, "field 'podcastTitle'"), R.id.podcast_title, "field 'podcastTitle'", TextView.class);
    target.podcastProvider = Utils.castView(Utils.findRequiredView(source, R.id.podcast_provider, "field 'podcastProvider'"), R.id.podcast_provider, "field 'podcastProvider'", TextView.class);
    target.podcastMeta = Utils.castView(Utils.findRequiredView(source, R.id.podcast_meta, "field 'podcastMeta'"), R.id.podcast_meta, "field 'podcastMeta'", TextView.class);
    target.episodesLabel = Utils.castView(Utils.findRequiredView(source, R.id.episodes_label, "field 'episodesLabel'"), R.id.episodes_label, "field 'episodesLabel'", TextView.class);
    target.podcastDesc = Utils.castView(Utils.findRequiredView(source, R.id.podcast_desc, "field 'podcastDesc'"), R.id.podcast_desc, "field 'podcastDesc'", TextView.class);
    target.podcastDescFull = Utils.castView(Utils.findRequiredView(source, R.id.podcast_desc_full, "field 'podcastDescFull'"), R.id.podcast_desc_full, "field 'podcastDescFull'", TextView.class);
    // The same view serves as both a bound field and a click source, so it is looked up once and
    // reused for both.
    view = Utils.findRequiredView(source, R.id.podcast_desc_more, "field 'podcastDescMore' and method 'onMoreClick'");
    target.podcastDescMore = Utils.castView(view, R.id.podcast_desc_more, "field 'podcastDescMore'", TextView.class);
    podcastDescMoreView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not toggle
    // the description twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    PodcastDetailsRVAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.podcastImage = null;
    target.podcastTitle = null;
    target.podcastProvider = null;
    target.podcastMeta = null;
    target.episodesLabel = null;
    target.podcastDesc = null;
    target.podcastDescFull = null;
    target.podcastDescMore = null;

    // Detaching the listener drops its reference to the old holder before the view field itself is
    // cleared.
    podcastDescMoreView.setOnClickListener(null);
    podcastDescMoreView = null;
  }
}
