/*
 * Abstract binding for a phone-number row: holds the number in a public String field and leaves
 * setPhoneNumber to a subclass; the call icon is passed to the constructor but not kept in a
 * field.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneNumberDataBinding extends ViewDataBinding {
public java.lang.String phoneNumber;
    public PhoneNumberDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView callIconView
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPhoneNumber(java.lang.String phoneNumber);
}
