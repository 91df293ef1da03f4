/*
 * Declares the binding contract for a video detail screen with three inputs: the post shown, a
 * list of further posts and a click listener. They are held in mPost, mPosts and mListener, and
 * subclasses must implement a setter for each to apply them.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.List;

public abstract class VideoDetailDataBinding extends ViewDataBinding {
  // variables
  public Post mPost;
  public List<Post> mPosts;
  public ListItemClickListener mListener;

  public VideoDetailDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setPost(@Nullable Post post);

  public abstract void setPosts(@Nullable List<Post> posts);

  public abstract void setListener(@Nullable ListItemClickListener listener);
}
