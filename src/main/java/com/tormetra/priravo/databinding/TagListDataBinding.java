/*
 * Declares the binding contract for a tag chip with two inputs, the tag's name and whether it is
 * selected. They are held in mTagName and mSelected and applied through the abstract setters.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TagListDataBinding extends ViewDataBinding {
  // variables
  public String mTagName;
  public Boolean mSelected;

  public TagListDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setTagName(@Nullable String tagName);

  public abstract void setSelected(@Nullable Boolean selected);
}
