/*
 * Declares the binding contract for a layout that shows one phone number: the current value is
 * held in mPhoneNumber, and subclasses must push it to the views through setPhoneNumber.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneNumberLargeDataBinding extends ViewDataBinding {
  // variables
  public String mPhoneNumber;

  public PhoneNumberLargeDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , ImageView icCall) {
    super(bindingComponent, root, localFieldCount);
  }
  public abstract void setPhoneNumber(@Nullable String phoneNumber);
}
