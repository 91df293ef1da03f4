/*
 * Declares the binding contract for a podcast card: the current Podcast is held in mPodcast, and
 * subclasses must apply it through setPodcast. The description, image and title views passed to
 * the constructor are kept as public fields, so callers and subclasses can reach them directly.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.model.Podcast;

public abstract class PodcastDataBinding extends ViewDataBinding {
  // variables
  public Podcast mPodcast;

  public PodcastDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView descriptionView, RelativeLayout metadata, SimpleDraweeView imageView, TextView titleView
    , FloatingActionButton typeButton) {
    super(bindingComponent, root, localFieldCount);
    this.descriptionView = descriptionView;
    this.imageView = imageView;
    this.titleView = titleView;
  }
  public abstract void setPodcast(@Nullable Podcast podcast);

    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final SimpleDraweeView imageView;
    @NonNull
    public final TextView titleView;
}
