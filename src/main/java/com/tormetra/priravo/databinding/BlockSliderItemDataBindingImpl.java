/*
 * Binds one Post into a slider item made of an image view and a title. setPost stores the post,
 * sets dirty bit 0 and requests a rebind. executeBindings takes and clears the bits and, if the
 * post bit or the invalidate bit was set, loads the image and sets the title together. The
 * constructor's invalidateAll makes the first pass bind both.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.util.BindingUtil;

public class BlockSliderItemDataBindingImpl extends BlockSliderItemDataBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    // views
    public final SimpleDraweeView imageView;
    public final TextView titleView;
    // variables
    // bit 0: post, bit 1: invalidate all
    public long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIds = null;
    }

    public BlockSliderItemDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The three views come back by binding index: 0 the root container, 1 the image, 2 the
        // title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private BlockSliderItemDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);

        this.container.setTag(null);
        this.imageView = (SimpleDraweeView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setPost(Post post) {
        // Stores the post first, then marks bit 0 and notifies observers of the post property; the
        // views change only when the scheduled rebind runs.
        this.post = post;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(BR.post);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field variables
        String postTitle = null;
        Post postVal = post;

        // A null post leaves the title null, while the image call below still receives the null
        // post itself.
        if ((dirtyFlags & 0b11L) != 0) {
            if (postVal != null) {
                // read post.title
                postTitle = postVal.getTitle();
            }
        }
        if ((dirtyFlags & 0b11L) != 0) {
            // Both views are refreshed together, so no path updates one without the other.
            BindingUtil.setPostImage(this.imageView, postVal, true);
            TextViewBindingAdapter.setText(this.titleView, postTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because every check in executeBindings masks with 0b11.
                dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.post == variableId) {
            setPost((com.tormetra.model.Post) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no field change is handled.
        return false;
    }
}
