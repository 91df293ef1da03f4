/*
 * Declares a binding for a channel list item that keeps the image view and the title TextView and
 * holds the Channel in mChannel. setChannel is left to the implementation.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.Channel;

public abstract class ItemChannelListDataBinding extends ViewDataBinding {
  public final SimpleDraweeView image;

  public final TextView title;

  /**
   * Assigned by setChannel. Null is accepted, and the implementation then binds a null title and a
   * null image URL.
   */
  public Channel mChannel;

  public ItemChannelListDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout mainContainer, SimpleDraweeView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  public abstract void setChannel(Channel channel);
}
