/*
 * Declares the views and the country variable of a selected-country card: a title text view and an
 * icon drawee view, set once in the constructor, with the setter left to a subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCountryListSelectedDataBinding extends ViewDataBinding {

    public final TextView titleView;

    public final com.facebook.drawee.view.SimpleDraweeView iconView;

    public com.tormetra.model.Country country;

    public ItemCountryListSelectedDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView titleView, com.facebook.drawee.view.SimpleDraweeView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
    }

    public abstract void setCountry(com.tormetra.model.Country country);

    /**
     * Returns the country field, which stays null until something assigns it.
     */
    public com.tormetra.model.Country getCountry() {
        return country;
    }

}
