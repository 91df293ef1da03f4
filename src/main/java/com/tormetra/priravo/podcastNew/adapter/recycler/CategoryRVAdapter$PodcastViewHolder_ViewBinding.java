/*
 * ButterKnife binding for the category podcast holder: the constructor looks up four views in the
 * row by id and casts each to its field's type, and unbind clears those fields.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class CategoryRVAdapter$PodcastViewHolder_ViewBinding implements Unbinder {
  public CategoryRVAdapter.PodcastViewHolder target;

  @UiThread
  public CategoryRVAdapter$PodcastViewHolder_ViewBinding(CategoryRVAdapter.PodcastViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the row, and castView throws if the view is
    // of another class, so the layout must carry all four ids with matching view types.
    target.image = Utils.castView(Utils.findRequiredView(source, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
    target.podcastTitle = Utils.castView(Utils.findRequiredView(source, R.id.podcast_title, "field 'podcastTitle'"), R.id.podcast_title, "field 'podcastTitle'", TextView.class);
    target.podcastProvider = Utils.castView(Utils.findRequiredView(source, R.id.podcast_provider, "field 'podcastProvider'"), R.id.podcast_provider, "field 'podcastProvider'", TextView.class);
    target.episodesCount = Utils.castView(Utils.findRequiredView(source, R.id.episodes_count, "field 'episodesCount'"), R.id.episodes_count, "field 'episodesCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoryRVAdapter.PodcastViewHolder target = this.target;
    // A second unbind throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.podcastTitle = null;
    target.podcastProvider = null;
    target.episodesCount = null;
  }
}
