/*
 * Shows a Country as a card with a title, an icon, a featured image and an information text.
 * setCountry sets bit 0x1 and invalidateAll sets 0x2, each under the object's lock, and both then
 * request a rebind. executeBindings takes and clears the bits, reads four strings from the country
 * and writes all four views in one branch. Images go through BindingUtil.setImageUrl, and text
 * goes through the text view binding adapter.
 */
package com.tormetra.priravo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class ItemCountryListSelectedDataBindingImpl extends ItemCountryListSelectedDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final androidx.cardview.widget.CardView cardView;
    public final com.facebook.drawee.view.SimpleDraweeView iconView2;
    public final android.widget.TextView informationView;

    public ItemCountryListSelectedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the card, 1 the second drawee, 2 the icon, 3 the title and 4 the
        // information text; slots 2 and 3 go to the parent, which stores them as iconView and
        // titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCountryListSelectedDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        // The parent's views are already stored by super, so their tags can be cleared before the
        // local views are assigned.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.iconView2.setTag(null);
        this.informationView = (android.widget.TextView) bindings[4];
        this.informationView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setCountry(com.tormetra.model.Country Country) {
        // The country, null allowed, is stored before its bit is set; notifying BR.country and
        // requesting the rebind happen after the lock is released.
        this.country = Country;
        synchronized(this) {
            // Bit 0x1 marks the country as changed; invalidateAll() sets 0x2 to rebind everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.country);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setCountry during the view updates sets bit 0x1
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tormetra.model.Country country = this.country;
        java.lang.String countryIcon = null;
        java.lang.String countryFirstInformation = null;
        java.lang.String countryFeaturedImage = null;
        java.lang.String countryTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null country all four strings stay null and are still handed to the
                // views, so the text views do not keep the previous country's text.
                if (country != null) {
                    // read country.icon
                    countryIcon = country.getIcon();
                    // read country.firstInformation
                    countryFirstInformation = country.getFirstInformation();
                    // read country.title
                    countryTitle = country.getTitle();
                    // read country.featuredImage
                    countryFeaturedImage = country.getFeaturedImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, countryTitle);
            com.tormetra.priravo.util.BindingUtil.setImageUrl(this.iconView, countryIcon);
            // iconView2 gets the featured image, while iconView from the parent gets the icon.
            com.tormetra.priravo.util.BindingUtil.setImageUrl(this.iconView2, countryFeaturedImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationView, countryFirstInformation);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;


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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any id other than BR.country returns false and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.country == variableId) {
            setCountry((com.tormetra.model.Country) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is never a field change to act on.
        return false;
    }
}
