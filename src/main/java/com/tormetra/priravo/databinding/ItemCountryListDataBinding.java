/*
 * Declares a binding that keeps a title TextView and holds a Country in mCountry. setCountry is
 * left to implementations, and getCountry reads the field back.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Country;

public abstract class ItemCountryListDataBinding extends ViewDataBinding {
  public final TextView title;

  public Country mCountry;

  public ItemCountryListDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  public abstract void setCountry(Country country);

  /**
   * Returns mCountry as it currently stands, which is null until it is assigned.
   */
  public Country getCountry() {
    return mCountry;
  }
}
