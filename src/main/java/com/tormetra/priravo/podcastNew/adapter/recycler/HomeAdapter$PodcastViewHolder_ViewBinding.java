/*
 * ButterKnife binding for the home row holder: it fills the holder's two text views and nested
 * RecyclerView from the row by id and clears them on unbind.
 */
package com.tormetra.priravo.podcastNew.adapter.recycler;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tormetra.priravo.R;

public class HomeAdapter$PodcastViewHolder_ViewBinding implements Unbinder {
  public HomeAdapter.PodcastViewHolder target;

  @UiThread
  public HomeAdapter$PodcastViewHolder_ViewBinding(HomeAdapter.PodcastViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.castView(Utils.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'", TextView.class);
    // This runs inside BaseViewHolder's ButterKnife.bind call, before the holder's constructor
    // body configures recyclerView, so the field is set by then.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.horizontalRecyclerView, "field 'recyclerView'"), R.id.horizontalRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.PodcastViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.recyclerView = null;
  }
}
