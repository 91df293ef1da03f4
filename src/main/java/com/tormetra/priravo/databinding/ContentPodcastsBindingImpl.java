/*
 * Binds a layout whose only mapped view is its root LinearLayout. setPodcast ignores its argument
 * and sets no flag, and executeBindings() only clears the dirty bits. Because of this, setting the
 * podcast variable never changes a view, and the binding holds pending work only until the first
 * pass after invalidateAll().
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Podcast;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class ContentPodcastsBindingImpl extends ContentPodcastsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;

    public ContentPodcastsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no includes and no id map, mapBindings fills a single slot, which is the root at
        // index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentPodcastsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit this binding uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings() clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The empty body stores nothing and requests no rebind, so setVariable still returns true for
     * BR.podcast but the views stay unchanged.
     */
    @Override
    public void setPodcast(Podcast Podcast) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings() return false until invalidateAll() runs again.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.podcast is accepted; any other id returns false.
        if (BR.podcast == variableId) {
            setPodcast((com.tormetra.model.Podcast) variable);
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
