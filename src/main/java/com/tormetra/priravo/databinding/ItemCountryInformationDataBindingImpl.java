/*
 * Fills a country card with an icon, a title and a longer information text, all taken from the
 * Country in mCountry. setCountry, or setVariable with BR.country, stores it, sets dirty bit 0x1,
 * notifies listeners and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock, reads the three values once from one snapshot, then passes the
 * icon string to BindingUtil.setImageUrl and the two texts to TextViewBindingAdapter.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.Country;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class ItemCountryInformationDataBindingImpl extends ItemCountryInformationDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final androidx.cardview.widget.CardView mboundView0;
    public final android.widget.TextView mboundView3;

    public ItemCountryInformationDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots, all found through layout tags: 0 is the root CardView, 1 the icon,
        // 2 the title and 3 the information TextView. No view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCountryInformationDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // icon and title are set by the super constructor, so their tags are reset only after it
        // returns.
        this.icon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial flags with 0x2, so the first pass after
                // construction binds whatever mCountry holds, null by default.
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
    public void setCountry(Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.country identifies country to property listeners.
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step as reading them lets a setCountry made
            // during the update raise 0x1 again for a later pass.
            mDirtyFlags = 0;
        }
        com.tormetra.model.Country country = mCountry;
        java.lang.String countryAllInformation = null;
        java.lang.String countryIcon = null;
        java.lang.String countryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a null mCountry leaves all three strings null. The icon receives a null
                // URL and both TextViews are cleared instead of keeping an earlier country's
                // values.
                if (country != null) {
                    // read country.all_information
                    countryAllInformation = country.getAllInformation();
                    // read country.icon
                    countryIcon = country.getIcon();
                    // read country.title
                    countryTitle = country.getTitle();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    com.tormetra.priravo.util.BindingUtil.setImageUrl(this.icon, countryIcon);
                    // The information text goes to mboundView3, which this class exposes as a
                    // public field; the base class has no field for it.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, countryAllInformation);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, countryTitle);
                }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): country
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.country == variableId) {
            // Returns true only for BR.country. Other ids return false, and a non-Country value
            // throws ClassCastException at the cast.
            setCountry((com.tormetra.model.Country) variable);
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
