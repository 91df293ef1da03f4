/*
 * Declares a binding that holds a header string in mText and leaves setText to the implementation
 * to place that string in the layout.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChannelHeaderDataBinding extends ViewDataBinding {
  public String mText;

  public ItemChannelHeaderDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);
}
