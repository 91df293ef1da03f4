/*
 * Shows the content of an Info in a WebView and toggles an empty-state view depending on whether
 * that content exists. setInfo, or setVariable with BR.info, stores the Info, sets dirty bit 0x1,
 * notifies listeners and requests a rebind; invalidateAll sets bit 0x2. executeBindings reads
 * info.content once, derives both the visibility and the WebView string from that single value,
 * and applies them under the same flag test, so the two views always describe the same Info.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Info;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class InfoDataBindingImpl extends InfoDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id. mapBindings puts empty_view,
        // swipe_container, tv_app_version and progress_bar at indices 3 to 6 of the seven-slot
        // array, after the root, WebView and inner RelativeLayout at 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 3);
        sViewsWithIds.put(R.id.swipe_container, 4);
        sViewsWithIds.put(R.id.tv_app_version, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final android.widget.RelativeLayout mboundView2;

    public InfoDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InfoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views found through layout tags (root, WebView, inner layout) have their tags
        // reset here. The id-mapped views keep theirs.
        this.webView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones starting value, so the first pass after
                // construction runs exactly once for a full refresh.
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
    public void setInfo(Info Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.info identifies info to property listeners.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.model.Info info = mInfo;
        int infoContentEmptyViewVISIBLEEmptyViewGONE = 0;
        java.lang.String infoContent = null;
        java.lang.String infoContentStringEmptyString = null;
        boolean infoContentNotNull = false;
        boolean infoContentIsNull = false;

        // Example: an Info whose content is "Hi" gives infoContentNotNull true, so the empty view
        // is GONE and the WebView receives "Hi". A null Info or null content gives VISIBLE and an
        // empty string.
        if ((dirtyFlags & 0x3L) != 0) {



                if (info != null) {
                    // read info.content
                    infoContent = info.getContent();
                }
                // Both null tests come from the same read of info.content, so the two views can
                // never disagree within one pass.
                infoContentNotNull = infoContent != null;
                infoContentIsNull = infoContent == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(infoContentNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoContentIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // the empty view is shown only while there is no content
            infoContentEmptyViewVISIBLEEmptyViewGONE = ((infoContentIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // missing content is shown as an empty page
                infoContentStringEmptyString = infoContentNotNull ? infoContent : "";
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The string passed here is either non-null content or "", so setWebContent never
            // receives null from this binding.
            com.tormetra.priravo.util.BindingUtil.setWebContent(this.webView, infoContentStringEmptyString, null, false);
            this.emptyView.setVisibility(infoContentEmptyViewVISIBLEEmptyViewGONE);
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
        // Returns true only for BR.info. Any other id returns false and changes nothing, and a
        // non-Info value with BR.info fails at the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((com.tormetra.model.Info) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }
}
