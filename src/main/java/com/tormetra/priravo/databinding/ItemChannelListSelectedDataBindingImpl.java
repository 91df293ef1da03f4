/*
 * Fills a selected-channel card with the description and title of the Channel held in mChannel.
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings clears the flags
 * under the lock, reads both strings from one mChannel snapshot and writes them through
 * TextViewBindingAdapter. setVariable matches no id and returns false for every call.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.R;

public class ItemChannelListSelectedDataBindingImpl extends ItemChannelListSelectedDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.featuredImage, 3);
        // featuredImage and play have no expressions. mapBindings finds them by id and stores them
        // at indices 3 and 4, and the constructor passes them on to the base class.
        sViewsWithIds.put(R.id.play, 4);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemChannelListSelectedDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root CardView, 1 the title, 2 the description, and 3 and 4 the
        // id-mapped image and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChannelListSelectedDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The description (index 2) is passed before the title (index 1) to follow the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones initial flags, so the first pass binds
                // mChannel as it stands, null unless assigned beforehand.
                mDirtyFlags = 0x2L;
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.model.Channel channel = mChannel;
        java.lang.String channelDescription = null;
        java.lang.String channelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null mChannel binds null to both TextViews, which clears any text they showed.
                if (channel != null) {
                    // read channel.description
                    channelDescription = channel.getDescription();
                    // read channel.title
                    channelTitle = channel.getTitle();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, channelDescription);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, channelTitle);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
