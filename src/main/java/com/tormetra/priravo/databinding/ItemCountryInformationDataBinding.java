/*
 * Declares a binding for a country item that keeps its icon image view and title TextView and
 * holds the Country in mCountry. setCountry is left to the implementation to push the country's
 * values into the views.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.Country;

public abstract class ItemCountryInformationDataBinding extends ViewDataBinding {
  public final SimpleDraweeView icon;

  public final TextView title;

  public Country mCountry;

  public ItemCountryInformationDataBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setCountry(Country country);
}
