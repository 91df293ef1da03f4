package com.tormetra.priravo.ui.fragment;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Country;
import com.tormetra.model.HeaderItem;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseDynamicNavigationFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.ui.adapter.CountryAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.views.CountryView;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The destinations screen: the country the user chose while onboarding comes first (drawn as the
 * selected row), then every other country; a tap opens the country's detail (CountryAdapter does
 * that). A pull reloads the list.
 */
public class DestinationFragment extends BaseDynamicNavigationFragment implements CountryView {

    /** Data types CountryAdapter draws: 7 a country, 13 a header, 14 the selected country. */
    public static final int TYPE_COUNTRY = 7;
    public static final int TYPE_HEADER = 13;
    public static final int TYPE_SELECTED_COUNTRY = 14;

    @Inject public CountryListPresenter countryListPresenter;

    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view) public RelativeLayout mEmptyView;

    public ScreenModel screenModel;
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
    public int getLayoutResId() {
        return R.layout.item_empty_recycler_view;
    }

    @Override
    public String getTitle2() {
        return screenModel != null ? "Navigation - " + screenModel.getTitle() : "Destinations";
    }

    @Override
    public String getNavigationTitle() {
        return screenModel != null ? "DestinationFragment_" + screenModel.getId() : "DestinationFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && screenModel == null) {
            screenModel = (ScreenModel) savedInstanceState.get("screen");
        }
        adapter = new CountryAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule())
                .build();
        dataComponent.destinationScreenFragmentMembersInjector.injectMembers(this);
        countryListPresenter.attachView(this);
        loadCountries();
    }

    public void loadCountries() {
        countryListPresenter.initialize(new UseCaseData());
    }

    @Override
    public void onRefresh() {
        loadCountries();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("screen", screenModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        countryListPresenter.useCase.unsubscribe();
    }

    @Override
    public void showCountries(List<Country> countries) {
        // The stored location is "id,name" once a country is chosen; "Nepal" or the not-decided
        // text mean none.
        String location = ((BaseActivity) getActivity()).getAppPreferences().getLocation();
        String selectedId = location != null && location.contains(",") ? location.split(",")[0] : null;

        List<BaseModel> items = new ArrayList<>();
        List<BaseModel> others = new ArrayList<>();
        if (countries != null) {
            for (Country country : countries) {
                if (selectedId != null && country.getId() != null && selectedId.equals(String.valueOf(country.getId()))) {
                    country.setDataType(TYPE_SELECTED_COUNTRY);
                    items.add(country);
                } else {
                    country.setDataType(TYPE_COUNTRY);
                    others.add(country);
                }
            }
        }
        if (!others.isEmpty()) {
            HeaderItem header = new HeaderItem(screenModel != null ? screenModel.getTitle() : "");
            header.setDataType(TYPE_HEADER);
            items.add(header);
            items.addAll(others);
        }
        adapter.countries = items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new Utils.BottomOffsetDecoration(getContext(), R.dimen.mini_media_player_peek_height);
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The presenter calls this when it starts a load, so it starts the spinner.
     */
    @Override
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mRecyclerView != null) {
            Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
