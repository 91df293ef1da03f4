/*
 * Shows country categories in a vertical list and opens a detail screen for the tapped one.
 * onActivityCreated builds a Dagger component for country data, injects the presenter, attaches
 * this fragment as its view, starts loading and then wires the adapter into the recycler view.
 * Results come back through showCategories, which swaps the adapter's items and refreshes the
 * list. The loading and message callbacks do nothing.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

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
import com.tormetra.priravo.ui.deprecated.activity.CountryDetailActivity;
import com.tormetra.priravo.ui.deprecated.interfaces.CategoryView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.util.MyConstants;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Deprecated
public class DestinationFragment extends BaseFragment implements CategoryView, ListItemClickListener {

    @BindView(R.id.recycler_view)
    public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;


    @Inject
    public CategoryPresenter presenter;
    /**
     * Assigned in onActivityCreated; showCategories reads it, so results must not arrive before
     * that assignment.
     */
    public ListAdapter<Category> adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_destination_old;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity must be a BaseActivity, or the casts throw ClassCastException.
        // Injection has to come first, because presenter is null until this call sets it.
        DaggerDataComponent.builder()
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setDataModule(new DataModule(MyConstants.DataParent.COUNTRY, true, null))
                .build().injectDestinationFragment(this);
        presenter.attachView(this);
        List<Category> results = new ArrayList<>();
        List<Category> countries = new ArrayList<>();

        // The null is cast to UseCaseData so the call resolves to that parameter type.
        presenter.initialize((UseCaseData) null);
        adapter = new ListAdapter<>(getContext(), this);
        adapter.setShowCategory(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.setEmptyMessage(getResources().getString(R.string.empty_section));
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

    @Override
    public void showCategories(List<Category> categories) {
        // The list reference is stored as is, not copied, so later changes to the caller's list
        // show up on the next refresh.
        ListAdapter<Category> adapter = this.adapter;
        adapter.items = categories;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseModel item, int position) {
        // The cast holds because the adapter is typed to Category, so every clicked item is one.
        Category category = (Category) item;
        Intent countryDetailIntent = new Intent(getContext(), CountryDetailActivity.class);
        // The Category travels inside the Intent, so it must be Parcelable or Serializable for
        // putExtra to accept it.
        countryDetailIntent.putExtra("key_category", category);
        startActivity(countryDetailIntent);
    }
}
