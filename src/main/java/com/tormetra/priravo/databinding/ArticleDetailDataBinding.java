/*
 * Declares the article detail screen's binding contract: a click listener, a post list and a post
 * as bindable variables, and the header thumbnail as the one exposed view.
 * ArticleDetailDataBindingImpl implements the three setters, drives the thumbnail and photo credit
 * from the post and hands all three variables to the included article content binding.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public abstract class ArticleDetailDataBinding extends ViewDataBinding {
  @Bindable
  public ListItemClickListener mListener;
  @Bindable
  public List<Post> mPosts;
  @Bindable
  public Post mPost;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
  public ArticleDetailDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.appbar.AppBarLayout appBar, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, com.facebook.drawee.view.SimpleDraweeView thumbnail, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }
  /**
   * Setters accept null; the Impl passes each value on without checking it.
   */
  public abstract void setListener(@Nullable ListItemClickListener listener);
  public abstract void setPosts(@Nullable List<Post> posts);
  public abstract void setPost(@Nullable Post post);
}
