/*
 * Declares the binding base for a podcast player screen, which holds the current Podcast in the
 * public field mPodcast for subclasses to bind.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Podcast;

public abstract class PodcastPlayerDataBinding extends ViewDataBinding {
  // variables
  public Podcast mPodcast;

  public PodcastPlayerDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
  }
}
