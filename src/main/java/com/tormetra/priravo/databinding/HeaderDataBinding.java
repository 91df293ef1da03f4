/*
 * Declares a layout binding that holds one string, mText, and leaves it to the implementation how
 * setText pushes that string into the view.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDataBinding extends ViewDataBinding {
  public String mText;

  public HeaderDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(String text);
}
