/*
 * Holds the user-info model and two views without bound values, viewMap and userInfoEdit, exposed
 * as public fields; the six bound text views and setUserInfo belong to a subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserInfoBinding extends ViewDataBinding {

    public com.tormetra.model.UserInfoModel userInfo;

    public final View viewMap;

    public final TextView userInfoEdit;

    public ItemUserInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , View viewMap, TextView userInfoEdit) {
        super(bindingComponent, root, localFieldCount);
        this.viewMap = viewMap;
        this.userInfoEdit = userInfoEdit;
    }

    public abstract void setUserInfo(com.tormetra.model.UserInfoModel userInfo);

}
