/*
 * Binds one CountryWidgetModel to a card of six text views and an icon. setWidgetModel sets bit
 * 0x1 and requests a rebind. executeBindings() clears the bits under the lock and, when 0x1 or the
 * invalidate bit 0x2 is set, reads all model values and writes every view in one step. A null
 * model leaves every text null and the image resource at 0.
 */
package com.tormetra.priravo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tormetra.model.CountryWidgetModel;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;

public class CountryWidgetDataBindingImpl extends CountryWidgetDataBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // nepali_date_title has an id but no bound value, so it gets fixed slot 7.
        sViewsWithIds.put(R.id.nepali_date_title, 7);
    }

    public CountryWidgetDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills eight slots, with the card at 0 and the seven child views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CountryWidgetDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.englishDate.setTag(null);
        this.forexText.setTag(null);
        this.weatherIcon.setTag(null);
        this.nepaliDate.setTag(null);
        this.cardView.setTag(null);
        this.countryName.setTag(null);
        this.temperature.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask in executeBindings(), so the first pass writes every
                // view.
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
            return false;
        }
    }

    @Override
    public void setWidgetModel(CountryWidgetModel WidgetModel) {
        this.mWidgetModel = WidgetModel;
        synchronized(this) {
            // Marks the model bit under the lock so a concurrent pass does not lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.widgetModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CountryWidgetModel widgetModel = mWidgetModel;

        String widgetModelCountryName = null;
        String widgetModelEnglishDate = null;
        String widgetModelTemperature = null;
        String widgetModelForex = null;
        // Stays 0 when the model is null; 0 passes the MIN_VALUE check below, so
        // setImageResource(0) is called in that case.
        int widgetModelImageResource = 0;
        String widgetModelNepaliDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // All six getters run together, so the views always show values from one model
            // instance.
            if (widgetModel != null) {
                // read widgetModel.countryName
                widgetModelCountryName = widgetModel.getCountryName();
                // read widgetModel.englishDate
                widgetModelEnglishDate = widgetModel.getEnglishDate();
                // read widgetModel.temperature
                widgetModelTemperature = widgetModel.getTemperature();
                // read widgetModel.forex
                widgetModelForex = widgetModel.getForex();
                // read widgetModel.nepaliDate
                widgetModelNepaliDate = widgetModel.getNepaliDate();
                // read widgetModel.imageResource
                widgetModelImageResource = widgetModel.getImageResource();
            }
        }
        // Every view is rewritten whenever any bit is set; a null model sets each text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.englishDate, widgetModelEnglishDate);
            TextViewBindingAdapter.setText(this.forexText, widgetModelForex);
            ImageView icon = this.weatherIcon;
            // Integer.MIN_VALUE means no image resource
            if (widgetModelImageResource != Integer.MIN_VALUE) {
                icon.setImageResource(widgetModelImageResource);
            }
            TextViewBindingAdapter.setText(this.nepaliDate, widgetModelNepaliDate);
            TextViewBindingAdapter.setText(this.countryName, widgetModelCountryName);
            TextViewBindingAdapter.setText(this.temperature, widgetModelTemperature);
        }
    }
    // dirty flags: 0x1 widgetModel, 0x2 invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.widgetModel == variableId) {
            setWidgetModel((com.tormetra.model.CountryWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never triggers a rebind.
        return false;
    }
}
