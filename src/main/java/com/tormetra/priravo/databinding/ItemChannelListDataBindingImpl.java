/*
 * Fills a channel card with a Channel's image and title. setChannel, or setVariable with
 * BR.channel, stores the Channel, sets dirty bit 0x1, notifies listeners and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, reads
 * title and image URL once from the current mChannel, then hands the URL to
 * BindingUtil.setImageUrl and sets the title text directly.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Channel;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class ItemChannelListDataBindingImpl extends ItemChannelListDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // main_container carries no binding expression, so it is found by id and stored at index 3
        // of the four-slot array. The root CardView, image and title fill indices 0 to 2.
        sViewsWithIds.put(R.id.main_container, 3);
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemChannelListDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChannelListDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // image and title come from the super constructor, so their tags can only be reset once it
        // has returned.
        this.image.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2, so the first pass binds whatever
                // mChannel holds, null by default.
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
    public void setChannel(Channel Channel) {
        this.mChannel = Channel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.channel identifies channel to property listeners.
        notifyPropertyChanged(BR.channel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together under the lock lets a setChannel that lands
            // mid-update mark 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        com.tormetra.model.Channel channel = mChannel;
        java.lang.String channelTitle = null;
        java.lang.String channelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null channel, both values stay null and are still passed on, so the card
                // is cleared rather than keeping the previous channel's image and title.
                if (channel != null) {
                    // read channel.title
                    channelTitle = channel.getTitle();
                    // read channel.image_url
                    channelImageUrl = channel.getImageUrl();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    com.tormetra.priravo.util.BindingUtil.setImageUrl(this.image, channelImageUrl);
                    // TextView.setText is called directly here and shows an empty string for a
                    // null title.
                    this.title.setText(channelTitle);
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
        // Returns true only for BR.channel. Other ids return false, and a value that is not a
        // Channel throws ClassCastException at the cast.
        if (BR.channel == variableId) {
            setChannel((com.tormetra.model.Channel) variable);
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
