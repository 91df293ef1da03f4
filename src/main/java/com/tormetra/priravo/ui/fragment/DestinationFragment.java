/*
 * Loads the countries through CountryListPresenter and orders them around the country saved in the
 * app preferences. showCountries reads the saved location and marks a matching country as
 * selected, placing it first. A header follows, then the rest in their given order.
 * onActivityCreated and a pull both call loadCountries, and the request is unsubscribed together
 * with the view.
 */
package com.tormetra.priravo.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Country;
import com.tormetra.model.HeaderItem;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseListScreenFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.ui.adapter.CountryAdapter;
import com.tormetra.priravo.ui.views.CountryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The destinations screen: the country the user chose while onboarding comes first (drawn as the
 * selected row), then every other country; a tap opens the country's detail (CountryAdapter does
 * that). A pull reloads the list.
 */
public class DestinationFragment extends BaseListScreenFragment implements CountryView {

    /** Data types CountryAdapter draws: 7 a country, 13 a header, 14 the selected country. */
    public static final int TYPE_COUNTRY = 7;
    public static final int TYPE_HEADER = 13;
    public static final int TYPE_SELECTED_COUNTRY = 14;

    @Inject public CountryListPresenter countryListPresenter;

    public CountryAdapter adapter;

    public static DestinationFragment newInstance(ScreenModel screenModel) {
        DestinationFragment fragment = new DestinationFragment();
        fragment.screenModel = screenModel;
        return fragment;
    }

    @Override
    public Fragment createFragment(ScreenModel model) {
        return newInstance(model);
    }

    @Override
    public String getDefaultTitle() {
        return "Destinations";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new CountryAdapter(getContext());
        DaggerDataComponent dataComponent = setUpList(savedInstanceState, adapter);
        dataComponent.destinationScreenFragmentMembersInjector.injectMembers(this);
        // Attached before loadCountries so the presenter has a view when results come back.
        countryListPresenter.attachView(this);
        loadCountries();
    }

    public void loadCountries() {
        // Each load sends a fresh, empty UseCaseData.
        countryListPresenter.initialize(new UseCaseData());
    }

    @Override
    public void onRefresh() {
        loadCountries();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the country request so no result reaches the destroyed view.
        countryListPresenter.useCase.unsubscribe();
    }

    @Override
    public void showCountries(List<Country> countries) {
        // The stored location is "id,name" once a country is chosen; "Nepal" or the not-decided
        // text mean none.
        String location = ((BaseActivity) getActivity()).getAppPreferences().getLocation();
        // The id is the text before the first comma, so "42,Spain" gives "42". A value without a
        // comma, or no value at all, gives no selection.
        String selectedId = location != null && location.contains(",") ? location.split(",")[0] : null;

        List<BaseModel> items = new ArrayList<>();
        List<BaseModel> others = new ArrayList<>();
        if (countries != null) {
            for (Country country : countries) {
                // Ids are compared as text, so a country whose id prints as 42 matches "42". A
                // country with a null id is never selected.
                if (selectedId != null && country.getId() != null && selectedId.equals(String.valueOf(country.getId()))) {
                    country.setDataType(TYPE_SELECTED_COUNTRY);
                    // Selected countries go straight into items, ahead of the header added below.
                    items.add(country);
                } else {
                    country.setDataType(TYPE_COUNTRY);
                    others.add(country);
                }
            }
        }
        // The header is added only when other countries follow it. For countries 1, 2 and 3 with 2
        // saved, the list becomes 2 (selected), header, 1, 3.
        if (!others.isEmpty()) {
            HeaderItem header = new HeaderItem(screenModel != null ? screenModel.getTitle() : "");
            header.setDataType(TYPE_HEADER);
            items.add(header);
            items.addAll(others);
        }
        // Replaces the adapter's list and redraws all of it.
        adapter.countries = items;
        adapter.notifyDataSetChanged();
    }
}
