/*
 * Binds PodcastDetailsActivity's mRecyclerView to R.id.recycler_view under the root view, after
 * the base binding runs. The lookup fails if the view is missing or is not a RecyclerView. unbind
 * clears the field and the target, and a second call throws.
 */
package com.tormetra.priravo.podcastNew.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.tormetra.priravo.R;
import com.tormetra.priravo.podcastNew.activity.base.BaseKVPlayControlActivity_ViewBinding;

public class PodcastDetailsActivity_ViewBinding extends BaseKVPlayControlActivity_ViewBinding {
  public PodcastDetailsActivity target;

  public PodcastDetailsActivity_ViewBinding(PodcastDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PodcastDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    super.unbind();
  }
}
