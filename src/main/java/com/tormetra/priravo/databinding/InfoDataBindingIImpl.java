/*
 * Fills a layout with the title and content of the Info held in mInfo. The title goes to a
 * TextView, and the content goes to the WebView through BindingUtil.setWebContent. invalidateAll
 * marks the binding dirty and asks for a rebind. executeBindings clears the flags under the lock,
 * reads both values from a single mInfo snapshot and writes them out together. setVariable matches
 * no variable id and returns false for every call.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.R;

public class InfoDataBindingIImpl extends InfoDataBindingI  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public InfoDataBindingIImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings yields three slots from layout tags: index 0 is the root LinearLayout, 1 the
        // title TextView and 2 the WebView handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InfoDataBindingIImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[2]
            );
        // webView is assigned by the super constructor, so its tag can only be reset after super
        // returns.
        this.webView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Calling this last makes the first pass bind whatever mInfo holds at that moment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        com.tormetra.model.Info info = mInfo;
        java.lang.String infoTitle = null;
        java.lang.String infoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null mInfo, both strings stay null, and the WebView and title are still
                // given those nulls rather than being skipped.
                if (info != null) {
                    // read info.title
                    infoTitle = info.getTitle();
                    // read info.content
                    infoContent = info.getContent();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    com.tormetra.priravo.util.BindingUtil.setWebContent(this.webView, infoContent, null, false);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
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
