/*
 * Declares the audio detail screen's binding contract. It has three bindable variables: a click
 * listener, a post list and a single post. It also exposes two views callers reach directly, a
 * drawee thumbnail and a title text. The Impl below implements the three setters, storing each
 * value, marking it dirty and scheduling a rebind that updates the header and the included content
 * layout.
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

public abstract class ActivityAudioDetailBinding extends ViewDataBinding {
  @Bindable
  public ListItemClickListener mListener;
  @Bindable
  public List<Post> mPosts;
  @Bindable
  public Post mPost;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
  @NonNull
  public final android.widget.TextView title;
  public ActivityAudioDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , com.google.android.material.appbar.AppBarLayout appBar, android.widget.TextView audioTime, android.widget.TextView buffering, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, com.facebook.drawee.view.SimpleDraweeView thumbnail, android.widget.ImageView play, android.widget.SeekBar seekbar, android.widget.TextView title, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.title = title;
  }
  /**
   * Each setter accepts null; the Impl passes a null post or list on to the views and the content
   * binding without rejecting it.
   */
  public abstract void setListener(@Nullable ListItemClickListener listener);
  public abstract void setPosts(@Nullable List<Post> posts);
  public abstract void setPost(@Nullable Post post);
}
