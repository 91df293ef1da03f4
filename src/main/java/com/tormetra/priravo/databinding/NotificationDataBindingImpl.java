/*
 * Binds a notification's title and description to a card and shows the description only for unread
 * items. setNotification raises bit 0x1, setUnread bit 0x2 and invalidateAll bit 0x4, each
 * followed by a rebind request. executeBindings takes and clears those bits, then splits its work
 * by mask: 0x5 rewrites the text and 0x6 recomputes the description's visibility, so changing only
 * unread leaves the text alone.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class NotificationDataBindingImpl extends NotificationDataBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView descriptionView;
    public final android.widget.TextView titleView;
    /**
     * All bits are set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    public NotificationDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NotificationDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[2];
        this.descriptionView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Two variables use bits 0x1 and 0x2, so the invalidate-all bit here is 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setNotification(com.tormetra.model.Notification Notification) {
        this.notification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.notification);
        super.requestRebind();
    }
    @Override
    public void setUnread(java.lang.Boolean Unread) {
        this.unread = Unread;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.unread);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setter running during this pass schedules a new one.
            mDirtyFlags = 0;
        }
        java.lang.String notificationDescription = null;
        java.lang.String notificationTitle = null;
        java.lang.Boolean unread = this.unread;
        boolean unreadNot = false;
        com.tormetra.model.Notification notification = this.notification;
        boolean unreadNull = false;
        // the description is shown only when unread is true
        boolean hideDescription = true;
        int descriptionVisibility = 0;

        // 0x5 is the notification bit or the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {

                if (notification != null) {
                    notificationDescription = notification.getDescription();
                    notificationTitle = notification.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Records which null branch applies as bit 0x10 or 0x8 in the local copy; only 0x8
                // gates the unboxing below.
                unreadNull = (unread) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(unreadNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // Reached only when unread is non-null, so safeUnbox never sees null here.
                unreadNot = !safeUnbox(unread);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Example: FALSE gives unreadNot true and so GONE; TRUE gives VISIBLE; null skips
                // this and keeps the default, so GONE.
                if (!unreadNull) {
                    hideDescription = unreadNot;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(hideDescription) {
                        // Bits 0x40 and 0x20 mark the chosen visibility in the local flags; the
                        // value applied comes from the ternary below.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                descriptionVisibility = (hideDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null notification writes null to both text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, notificationTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, notificationDescription);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs whenever unread changes or all is invalidated, even if the notification itself
            // did not change.
            this.descriptionView.setVisibility(descriptionVisibility);
        }
    }
    /* flag mapping
        flag 0 (0x1L): notification
        flag 1 (0x2L): unread
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): unread != null
        flag 4 (0x10L): unread == null
        flag 5 (0x20L): description visible
        flag 6 (0x40L): description gone
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Two ids are recognised; any other id returns false.
        if (BR.notification == variableId) {
            setNotification((com.tormetra.model.Notification) variable);
        }
        else if (BR.unread == variableId) {
            setUnread((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
