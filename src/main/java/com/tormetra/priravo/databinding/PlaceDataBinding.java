/*
 * Declares the binding contract for a place card: the current Post lives in mPost, and subclasses
 * must apply it through setPost. The featured image view and the title view passed to the
 * constructor are kept as public fields, so callers and subclasses can reach them directly.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.Post;

public abstract class PlaceDataBinding extends ViewDataBinding {
  // variables
  public Post mPost;

  public PlaceDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ImageView imageView, SimpleDraweeView featuredImageView, TextView titleView) {
    super(bindingComponent, root, localFieldCount);
    this.featuredImageView = featuredImageView;
    this.titleView = titleView;
  }
  public abstract void setPost(@Nullable Post post);

  @NonNull
  public final SimpleDraweeView featuredImageView;
  @NonNull
  public final TextView titleView;
}
