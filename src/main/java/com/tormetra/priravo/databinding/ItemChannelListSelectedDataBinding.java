/*
 * Declares a binding for a selected channel card that keeps the description and title TextViews
 * and holds the Channel in mChannel. It has no setter, so an implementation reads mChannel
 * directly when it binds.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tormetra.model.Channel;

public abstract class ItemChannelListSelectedDataBinding extends ViewDataBinding {
  public final TextView description;

  public final TextView title;

  public Channel mChannel;

  public ItemChannelListSelectedDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView description, SimpleDraweeView featuredImage,
      FloatingActionButton play, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }
}
