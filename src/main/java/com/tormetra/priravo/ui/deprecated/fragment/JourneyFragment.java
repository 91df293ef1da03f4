/*
 * Lists the journey categories from CategoryPresenter, narrowed by the SearchView's query, and
 * opens CategoryDetailActivity for a tapped one. onActivityCreated sets up the list and the query
 * listener, injects the presenter and starts the load. showCategories keeps the full list and
 * applies the current query to it. categories holds every loaded item while adapter.items holds
 * the matches, which filter rebuilds on each query change or reload.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Category;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.CategoryPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.deprecated.activity.CategoryDetailActivity;
import com.tormetra.priravo.ui.deprecated.interfaces.CategoryView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.util.MyConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The old journey section: the journey categories, filtered by the search view; a tap opens the
 * category.
 */
@Deprecated
public class JourneyFragment extends BaseFragment implements CategoryView, ListItemClickListener {

    /**
     * Set by the injector in onActivityCreated, and null before that.
     */
    @Inject public CategoryPresenter categoryPresenter;

    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view) public RelativeLayout mEmptyView;
    @BindView(R.id.searchView) public SearchView mSearchView;

    public ListAdapter<Category> adapter;
    /**
     * The unfiltered list, which filter reads and never changes. It stays empty until the first
     * showCategories.
     */
    public List<Category> categories = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_journey_old;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // filter clears adapter.items, which is not assigned here, so it relies on ListAdapter
        // having created that list itself.
        adapter = new ListAdapter<>(getContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                // Returning true marks the submit as handled, so the SearchView does not run its
                // own action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                // Returning true marks the change as handled, so the SearchView does not show
                // suggestions of its own.
                return true;
            }
        });

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule(MyConstants.DataParent.JOURNEY, true, null))
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .build();
        // This must come before attachView and initialize, which use the injected presenter.
        dataComponent.journeyFragmentMembersInjector.injectMembers(this);
        categoryPresenter.attachView(this);
        categoryPresenter.initialize(new UseCaseData());
    }

    public void filter(String text) {
        // The match works as in the info list: a trimmed, lower-cased substring of the title, so "
        // Bus" keeps "City buses". An empty query keeps everything, and only then is a category
        // without a title kept.
        String query = text == null ? "" : text.trim().toLowerCase();
        adapter.items.clear();
        for (Category category : categories) {
            if (query.isEmpty() || (category.getTitle() != null && category.getTitle().toLowerCase().contains(query))) {
                adapter.items.add(category);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCategories(List<Category> categories) {
        // A null list becomes an empty one, so filter can loop without a check.
        this.categories = categories != null ? categories : new ArrayList<Category>();
        // A query typed before the data arrived is applied to it at once.
        filter(mSearchView.getQuery().toString());
    }

    @Override
    public void onItemClick(BaseModel baseModel, int position) {
        Intent intent = new Intent(getContext(), CategoryDetailActivity.class);
        intent.putExtra("key_category", baseModel);
        startActivity(intent);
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
