/*
 * Fills a country spinner from CountryListPresenter and saves each real choice to preferences at
 * once. onActivityCreated adds the prompt, injects the presenter and asks it to load with cached
 * data allowed. showCountries rebuilds the items as the prompt, one "id,title,english title" entry
 * per country and then the not-decided entry, and selects the saved one. When the onboarding
 * activity already holds a fetched list, that list is used instead of what the presenter delivers.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Country;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.ui.activity.OnBoardActivity;
import com.tormetra.priravo.ui.adapter.CountryDropDownAdapter;
import com.tormetra.priravo.ui.interfaces.ButtonPressListener;
import com.tormetra.priravo.ui.views.CountryView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Onboarding page 1: the country the user goes to, stored under "location" as "id,title,english
 * title" (or the not-decided text). Position 0 of the spinner is the prompt; the next button (in
 * the view binding) refuses it.
 */
public class CountryFragment extends BaseFragment implements CountryView {

    public static final int PAGE = 1;

    @Inject public CountryListPresenter presenter;

    @BindView(R.id.spinner_country) public Spinner spinnerCountry;
    @BindView(R.id.button_next) public ImageView btnNext;

    /**
     * Set by the onboarding pager; when null, the host activity is used.
     */
    public ButtonPressListener buttonPressListener;

    public List<String> items = new ArrayList<>();
    public CountryDropDownAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_onboard_country;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The list is rebuilt so a recreated view does not repeat the prompt; the adapter holds
        // this same list, which showCountries later changes in place.
        items.clear();
        items.add(getString(R.string.select_location));
        adapter = new CountryDropDownAdapter(getContext(), items);
        spinnerCountry.setAdapter(adapter);
        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and is not stored; any other position, the not-decided
                // entry included, is saved as its item text.
                if (position > 0) {
                    ((BaseActivity) getActivity()).getAppPreferences().preferences.edit()
                            .putString("location", items.get(position)).apply();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule())
                .build();
        dataComponent.countryFragmentMembersInjector.injectMembers(this);
        presenter.attachView(this);
        UseCaseData data = new UseCaseData();
        // A value of true for cached_data lets the use case answer from its cache.
        data.values.put("cached_data", true);
        presenter.initialize(data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is null if the fragment is destroyed before onActivityCreated injected it.
        if (presenter != null) {
            presenter.useCase.unsubscribe();
        }
    }

    public static String toPreference(Country country) {
        // Example: id 12, title "Title" and English title "English" give "12,Title,English".
        return country.getId() + "," + country.getTitle() + "," + country.getTitleEnglish();
    }

    @Override
    public void showCountries(List<Country> countries) {
        // The page's own read (the cache, else the shipped list) never replaces the fetched list.
        List<Country> fetched = ((OnBoardActivity) getActivity()).fetchedCountries;
        if (fetched != null) {
            countries = fetched;
        }
        String saved = ((BaseActivity) getActivity()).getAppPreferences().getLocation();
        int selected = 0;
        items.clear();
        items.add(getString(R.string.select_location));
        if (countries != null) {
            for (Country country : countries) {
                String value = toPreference(country);
                // Only the id before the first comma is compared. Example: a saved "9,..." with
                // countries of ids 7 and 9 gives the items prompt, 7, 9 and not decided, and
                // selected becomes 2.
                if (saved != null && saved.split(",")[0].equals(String.valueOf(country.getId()))) {
                    selected = items.size();
                }
                items.add(value);
            }
        }
        items.add(getString(R.string.country_not_decided_yet));
        // The not-decided text is compared whole with case ignored; when nothing matches, the
        // selection stays at 0, the prompt.
        if (saved != null && saved.equalsIgnoreCase(getString(R.string.country_not_decided_yet))) {
            selected = items.size() - 1;
        }
        // The adapter is notified because its list was changed in place.
        adapter.notifyDataSetChanged();
        spinnerCountry.setSelection(selected);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
    }
}
