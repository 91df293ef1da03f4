/*
 * Shows the categories that CategoryPresenter delivers, narrowed by the text in the search box,
 * and opens CategoryDetailActivity for a tapped one. onActivityCreated builds the adapter, hooks
 * up the text watcher, injects the presenter and starts the load. showCategories then stores the
 * full list and applies the current text to it. The full list lives in categories and the shown
 * subset in adapter.items. filter always rebuilds the second from the first, so neither a text
 * change nor a reload loses items.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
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
import com.tormetra.priravo.ui.deprecated.activity.CategoryDetailActivity;
import com.tormetra.priravo.ui.deprecated.interfaces.CategoryView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.util.MyConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The old info section: its categories, filtered by the text typed in the search box; a tap opens
 * the category.
 */
@Deprecated
public class InfoFragment extends BaseFragment implements CategoryView, ListItemClickListener {

    /**
     * Null until the injector runs in onActivityCreated, so it must not be used before that.
     */
    @javax.inject.Inject public CategoryPresenter categoryPresenter;

    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view) public RelativeLayout mEmptyView;
    @BindView(R.id.search) public EditText mSearchView;

    public ListAdapter<Category> adapter;
    /**
     * The unfiltered list, which filter only reads. It starts empty, so text typed before the
     * first load shows nothing.
     */
    public List<Category> categories = new ArrayList<>();

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_info_old;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ListAdapter<>(getContext(), this, true);
        // filter clears and refills this list, so it has to exist before the first text change.
        adapter.items = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, deletions included, so the list follows the box's current
                // text.
                filter(s.toString());
            }
        });

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule(MyConstants.DataParent.INFO, true, null))
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .build();
        // Injection must come before attachView and initialize, which use the injected presenter.
        dataComponent.infoFragmentMembersInjector.injectMembers(this);
        categoryPresenter.attachView(this);
        categoryPresenter.initialize(new UseCaseData());
    }

    /**
     * The search action: the list is filtered by the search box's text.
     */
    public void showFilterTags() {
        filter(mSearchView.getText().toString());
    }

    public void filter(String text) {
        // The match is a case-insensitive substring test on the trimmed text: " Vis " becomes
        // "vis" and keeps a title like "Visa rules". An empty query keeps every category, even one
        // without a title; otherwise a null title never matches.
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
        // A null list is stored as an empty one, so filter's loop needs no null check.
        this.categories = categories != null ? categories : new ArrayList<Category>();
        // Applies whatever is already typed, so data that arrives after the user began typing is
        // filtered too.
        filter(mSearchView.getText().toString());
    }

    @Override
    public void onItemClick(BaseModel baseModel, int position) {
        android.content.Intent intent = new android.content.Intent(getContext(), CategoryDetailActivity.class);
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
