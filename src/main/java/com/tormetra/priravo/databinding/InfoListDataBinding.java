/*
 * Declares a binding that holds a Category in mCategory and leaves it to the implementation how
 * setCategory pushes it into the layout.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Category;

public abstract class InfoListDataBinding extends ViewDataBinding {
  public Category mCategory;

  public InfoListDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(Category category);
}
