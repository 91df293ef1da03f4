/*
 * Declares the contract of a media card binding for audio or video posts. It has a bindable label
 * and post, and five views callers can reach: category text, thumbnail, duration text, title text
 * and a floating play button. AudioVideoDataBindingImpl implements both setters and picks the play
 * icon and category line from the post.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;

public abstract class AudioVideoDataBinding extends ViewDataBinding {
  @Bindable
  public String mLabel;
  @Bindable
  public Post mPost;
  @NonNull
  public final android.widget.TextView categoryText;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
  @NonNull
  public final android.widget.TextView durationText;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton playButton;
  public AudioVideoDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView categoryText, android.widget.RelativeLayout metadata, com.facebook.drawee.view.SimpleDraweeView thumbnail, android.widget.TextView durationText, android.widget.TextView titleText, com.google.android.material.floatingactionbutton.FloatingActionButton playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryText = categoryText;
    this.thumbnail = thumbnail;
    this.durationText = durationText;
    this.titleText = titleText;
    this.playButton = playButton;
  }
  /**
   * Both setters accept null; a null label makes the Impl fall back to the post's category.
   */
  public abstract void setLabel(@Nullable String label);
  public abstract void setPost(@Nullable Post post);
}
