/*
 * Prepares the country widget layout, a CardView root plus one LinearLayout found by id, without
 * binding any values: there are no variables and no expressions. The constructor collects the
 * views, records this binding on the root and calls invalidateAll(), which schedules a single
 * executeBindings() pass whose only effect is to clear mDirtyFlags. hasPendingBindings() reports
 * true from construction until that pass runs.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.R;

public class BlockCountryWidgetDataBindingImpl extends BlockCountryWidgetDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id country_widget_fragment to slot 1 of the array mapBindings()
        // fills, which the constructor passes up as a LinearLayout.
        sViewsWithIds.put(R.id.country_widget_fragment, 1);
    }
    public final androidx.cardview.widget.CardView mboundView0;

    public BlockCountryWidgetDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlockCountryWidgetDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only slot 0 has its tag cleared here; slot 1 was located by id through sViewsWithIds.
        this.mboundView0.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find
        // it again later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll() call replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;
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
        // this layout has no bound expressions; only the dirty flags are cleared
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Every variable id is rejected with false, and no state changes.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
