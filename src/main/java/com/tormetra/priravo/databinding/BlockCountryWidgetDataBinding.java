/*
 * Declares a binding base with no bindable variables or view fields; its constructor only hands
 * the component, root and local field count to ViewDataBinding.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BlockCountryWidgetDataBinding extends ViewDataBinding {
  public BlockCountryWidgetDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    , android.widget.LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
