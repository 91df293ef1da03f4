/*
 * Shows a mixed list of country rows, selected-country rows and header rows in a RecyclerView
 * through data binding. Each item's getDataType value serves as its view type, so
 * onCreateViewHolder picks the layout from it and onBindViewHolder casts the holder's binding to
 * the class that layout produced. Tapping either kind of country row opens
 * DestinationDetailActivity with that row's Country. The adapter never adds to its public list, so
 * its contents come from outside, and the stored context is used both to inflate rows and to start
 * the activity.
 */
package com.tormetra.priravo.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tormetra.data.utils.Logger;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Country;
import com.tormetra.model.HeaderItem;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.ItemCountryHeaderDataBinding;
import com.tormetra.priravo.databinding.ItemCountryListDataBinding;
import com.tormetra.priravo.databinding.ItemCountryListSelectedDataBinding;
import com.tormetra.priravo.ui.activity.DestinationDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class CountryAdapter extends RecyclerView.Adapter {

    /**
     * Index-aligned with the adapter positions. Items of type 7 or 14 must be Country objects and
     * items of type 13 must be HeaderItem objects, or the casts in onBindViewHolder throw
     * ClassCastException.
     */
    public List<BaseModel> countries = new ArrayList<>();

    public LayoutInflater inflater;
    public Context context;

    /**
     * The click listener is attached once, when the holder is created, and only for the two
     * country-row bindings, so header rows do not respond to taps.
     */
    public class ViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

        public T binding;

        public ViewHolder(T binding) {
            super(binding.getRoot());
            this.binding = binding;
            if (this.binding instanceof ItemCountryListSelectedDataBinding || this.binding instanceof ItemCountryListDataBinding) {
                this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The country is read from the binding at click time rather than at
                        // creation, so after recycling it is whichever Country setCountry bound
                        // last.
                        Country country = null;
                        if (binding instanceof ItemCountryListSelectedDataBinding) {
                            country = ((ItemCountryListSelectedDataBinding) binding).getCountry();
                        } else if (binding instanceof ItemCountryListDataBinding) {
                            country = ((ItemCountryListDataBinding) binding).getCountry();
                        }
                        Intent intent = new Intent(context, DestinationDetailActivity.class);
                        // Passing Country as an extra means Country must be Parcelable or
                        // Serializable for this putExtra overload to compile.
                        intent.putExtra("key_country", country);
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * The inflater is created once from the context and reused for every row that
     * onCreateViewHolder inflates.
     */
    public CountryAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }


    /**
     * RecyclerView uses these ids only when stable ids are enabled; each one is the model's own
     * id.
     */
    @Override
    public long getItemId(int position) {
        return countries.get(position).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only builds this ViewHolder class, so
        // the cast matches.
        ViewHolder viewHolder = (ViewHolder) holder;
        // view types: 7 = country row, 13 = header, 14 = selected country row
        switch (countries.get(position).getDataType()) {
            // For example, a Country whose data type is 7 was given an item_country_list holder,
            // so its binding is an ItemCountryListDataBinding.
            case 7:
                Logger.debug("CountryAdapter", position + "((Country) mCountries.get(position)).getTitleEnglish();: " + ((Country) countries.get(position)).getTitleEnglish());
                ((ItemCountryListDataBinding) viewHolder.binding).setCountry((Country) countries.get(position));
                break;
            case 13:
                ((ItemCountryHeaderDataBinding) viewHolder.binding).setText(((HeaderItem) countries.get(position)).getTitle());
                break;
            case 14:
                ((ItemCountryListSelectedDataBinding) viewHolder.binding).setCountry((Country) countries.get(position));
                Logger.debug("CountryAdapter", "((Country) mCountries.get(position)).getTitleEnglish();: " + ((Country) countries.get(position)).getTitleEnglish());
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        // viewType is the value getItemViewType returned, that is, the item's data type; these
        // three cases mirror the ones in onBindViewHolder.
        switch (viewType) {
            case 7:
                viewHolder = new ViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_country_list, parent, false));
                break;
            case 13:
                viewHolder = new ViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_country_header, parent, false));
                break;
            case 14:
                viewHolder = new ViewHolder<>(DataBindingUtil.inflate(inflater, R.layout.item_country_list_selected, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Reusing the data type as the view type keeps layout choice and bind casting in step
        // without a separate mapping.
        return countries.get(position).getDataType();
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }
}
