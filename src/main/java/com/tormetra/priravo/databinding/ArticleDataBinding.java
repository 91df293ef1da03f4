/*
 * Declares the article list item binding contract: a bindable post and an optional category
 * string, plus the views text field callers can reach. ArticleDataBindingImpl implements both
 * setters and fills the card from them.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Post;

public abstract class ArticleDataBinding extends ViewDataBinding {
  @Bindable
  public Post mPost;
  @Bindable
  public String mCategory;
  @NonNull
  public final android.widget.TextView views;
  public ArticleDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.views = views;
  }
  public abstract void setPost(@Nullable Post post);
  public abstract void setCategory(@Nullable String category);
}
