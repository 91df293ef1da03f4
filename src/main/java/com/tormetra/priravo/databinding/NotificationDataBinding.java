/*
 * Abstract binding for a notification card: holds the Notification and a nullable Boolean unread
 * flag as public fields and leaves both setters to a subclass.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Notification;

public abstract class NotificationDataBinding extends ViewDataBinding {
public Notification notification;
public java.lang.Boolean unread;
    public NotificationDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setNotification(Notification notification);

    public abstract void setUnread(java.lang.Boolean unread);
}
