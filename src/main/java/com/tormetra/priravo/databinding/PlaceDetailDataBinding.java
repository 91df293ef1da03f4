/*
 * Declares the binding contract for a place detail screen driven by three inputs: the post shown,
 * a list of further posts and a click listener, kept in mPost, mPosts and mListener. Subclasses
 * must implement a setter for each. Of the views passed to the constructor, only the header image
 * is kept, as the image field.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.model.Post;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public abstract class PlaceDetailDataBinding extends ViewDataBinding {
  // variables
  public Post mPost;
  public List<Post> mPosts;
  public ListItemClickListener mListener;

  public PlaceDetailDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar, SimpleDraweeView image, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
  }
  public abstract void setPost(@Nullable Post post);

  public abstract void setPosts(@Nullable List<Post> posts);

  public abstract void setListener(@Nullable ListItemClickListener listener);

    @NonNull
    public final SimpleDraweeView image;
}
