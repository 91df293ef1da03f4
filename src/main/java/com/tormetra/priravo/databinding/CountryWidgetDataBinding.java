/*
 * Declares the country-widget binding that exposes the card, the country name, two date texts, the
 * temperature, the forex text and the weather icon. It also holds the CountryWidgetModel variable
 * that the subclass copies into those views.
 */
package com.tormetra.priravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tormetra.model.CountryWidgetModel;

public abstract class CountryWidgetDataBinding extends ViewDataBinding {
        public final TextView englishDate;
        public final TextView forexText;
        public final ImageView weatherIcon;
        public final TextView nepaliDate;
        public final CardView cardView;
        public final TextView countryName;
        public final TextView temperature;
        // variables
        public CountryWidgetModel mWidgetModel;

    /**
     * nepaliDateTitle is accepted but not stored, so it has no field; the other seven views are
     * kept for callers.
     */
    public CountryWidgetDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView englishDate
        , TextView forexText
        , ImageView weatherIcon
        , TextView nepaliDate
        , TextView nepaliDateTitle
        , CardView cardView
        , TextView countryName
        , TextView temperature
        ) {
        super(bindingComponent, root, localFieldCount);
        this.englishDate = englishDate;
        this.forexText = forexText;
        this.weatherIcon = weatherIcon;
        this.nepaliDate = nepaliDate;
        this.cardView = cardView;
        this.countryName = countryName;
        this.temperature = temperature;
    }

    /**
     * The subclass copies every model value into the views on the next binding pass.
     */
    public abstract void setWidgetModel(CountryWidgetModel WidgetModel);
}
