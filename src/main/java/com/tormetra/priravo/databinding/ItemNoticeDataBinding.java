/*
 * Holds the notice variable and the dismiss image view of a notice card; setNotice is left to a
 * subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeDataBinding extends ViewDataBinding {

    public final android.widget.ImageView dismissView;

    public com.tormetra.model.Notice notice;

    public ItemNoticeDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView dismissView) {
        super(bindingComponent, root, localFieldCount);
        this.dismissView = dismissView;
    }

    public abstract void setNotice(com.tormetra.model.Notice notice);

}
