/*
 * Loads and shows the blocks of the country passed as "key_country". onCreate finishes when the
 * extra is missing. Otherwise it builds a data component from the country's id, injects both
 * presenters, attaches this screen to them, and starts the block load and a country list request.
 * showBlocks fills the BlocksAdapter and stops the spinner, which showMessage also stops on
 * failure. showCountries swaps in the list's copy of the country and its title, and onDestroy
 * unsubscribes both presenters' use cases.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Block;
import com.tormetra.model.Country;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.MediaServiceActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.DestinationBlocksPresenter;
import com.tormetra.priravo.ui.adapter.BlocksAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.ui.interfaces.ListItemClickWithDataTypeListener;
import com.tormetra.priravo.ui.views.CountryView;
import com.tormetra.priravo.ui.views.DestinationDetailView;

import java.util.List;

import javax.inject.Inject;

/**
 * The blocks (information, posts, places) of one destination country, the "key_country" extra.
 * The country's title is taken again from the cached country list, and the search box opens the
 * search.
 */
public class DestinationDetailActivity extends MediaServiceActivity implements DestinationDetailView, CountryView,
        ListItemClickWithDataTypeListener, BlockItemAnalytics, SwipeRefreshLayout.OnRefreshListener {

    public EmptyStateRecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RelativeLayout mEmptyView;
    public LinearLayout mSearchBox;

    @Inject
    public DestinationBlocksPresenter destinationBlocksPresenter;

    @Inject
    public CountryListPresenter countryListPresenter;

    /**
     * Set from the extra, then replaced by the matching entry of the country list.
     */
    public Country country;

    public BlocksAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_destination_detail;
    }

    @Override
    public String getScreenName() {
        return "Destination Detail Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        country = (Country) getIntent().getSerializableExtra("key_country");
        // Without a country there is nothing to load, so the screen closes before injection.
        if (country == null) {
            finish();
            return;
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // The destination blocks use case is built for the country's id.
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(createActivityModule());
        builder.setDataModule(new DataModule(country.getId()));
        ((DaggerDataComponent) builder.build()).destinationDetailActivityMembersInjector.injectMembers(this);
        // The two presenters take the screen through different calls, and both happen before the
        // first load below.
        destinationBlocksPresenter.setView(this);
        countryListPresenter.attachView(this);

        // This screen is passed for each of the adapter's three callback parameters.
        adapter = new BlocksAdapter(this, this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSearchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DestinationDetailActivity.this, SearchActivity.class));
            }
        });

        loadBlocks();
        UseCaseData countryData = new UseCaseData();
        // The country list request is sent with "cached_data" set to true; its result arrives in
        // showCountries.
        countryData.values.put("cached_data", true);
        countryListPresenter.initialize(countryData);
    }

    public void loadBlocks() {
        // The spinner is turned on here and turned off by showBlocks or showMessage.
        mSwipeRefreshLayout.setRefreshing(true);
        destinationBlocksPresenter.execute(buildUseCaseData());
    }

    @Override
    public void onRefresh() {
        loadBlocks();
    }

    @Override
    public void showBlocks(List<Block> blocks) {
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setBlocks(blocks);
    }

    @Override
    public void showCountries(List<Country> countries) {
        if (countries == null) {
            return;
        }
        for (Country item : countries) {
            // Entries are matched by id with equals, and the first match wins. With no match, the
            // extra's country and toolbar title stay.
            if (item.getId() != null && item.getId().equals(country.getId())) {
                country = item;
                if (mToolbar != null) {
                    mToolbar.setTitle(country.getTitle());
                }
                break;
            }
        }
    }

    @Override
    public void onItemClickWithDataType(BaseModel baseModel, int dataType, int position) {
        if (dataType == BlocksAdapter.TYPE_RADIO) {
            // Only radio items act here; the action is sent as a system-wide broadcast, not a
            // local one.
            sendBroadcast(new Intent("intent.action.SHOW_RADIO"));
        }
    }

    @Override
    public void onTypedItemClick(String url, BaseModel model, int position, int dataType) {
        // Items without a URL cannot be opened.
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (model instanceof Block) {
            // DeeplinkActivity reads this "title" extra for feed and block links.
            intent.putExtra("title", ((Block) model).getTitle());
        }
        intent.putExtra("id", model.getId());
        // Limiting the intent to this app's package means only its own screens can take the link.
        // resolveActivity returning null means none matches, and the tap does nothing instead of
        // failing.
        intent.setPackage(getPackageName());
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        mSwipeRefreshLayout.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setupToolbar() {
        // The toolbar starts with the extra's title; showCountries may later replace it with the
        // list's title.
        Country extra = (Country) getIntent().getSerializableExtra("key_country");
        if (extra != null && mToolbar != null) {
            mToolbar.setTitle(extra.getTitle());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // When onCreate finished early for a missing country, injection never ran and the
        // presenters are null.
        if (destinationBlocksPresenter != null) {
            destinationBlocksPresenter.useCase.unsubscribe();
            countryListPresenter.useCase.unsubscribe();
        }
        super.onDestroy();
    }
}
