package com.tormetra.priravo.base;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.util.Utils;

/**
 * A navigation screen that is one list (item_empty_recycler_view): the channels and the
 * destinations. A pull reloads it; the presenter's loading calls drive the spinner.
 */
public abstract class BaseListScreenFragment extends BaseDynamicNavigationFragment {

    public EmptyStateRecyclerView mRecyclerView;
    public SwipeRefreshLayout mSwipeRefreshLayout;
    public RelativeLayout mEmptyView;

    public ScreenModel screenModel;

    /** The title when the screen has no screen model. */
    public abstract String getDefaultTitle();

    @Override
    public int getLayoutResId() {
        return R.layout.item_empty_recycler_view;
    }

    @Override
    public String getTitle2() {
        return screenModel != null ? "Navigation - " + screenModel.getTitle() : getDefaultTitle();
    }

    @Override
    public String getNavigationTitle() {
        String name = getClass().getSimpleName();
        return screenModel != null ? name + "_" + screenModel.getId() : name;
    }

    /**
     * Restores the screen model, shows the adapter in the list and returns the component that
     * injects the screen's presenter.
     */
    public DaggerDataComponent setUpList(Bundle savedInstanceState, RecyclerView.Adapter adapter) {
        if (savedInstanceState != null && screenModel == null) {
            screenModel = (ScreenModel) savedInstanceState.get("screen");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule())
                .build();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("screen", screenModel);
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new Utils.BottomOffsetDecoration(getContext(), R.dimen.mini_media_player_peek_height);
    }

    /**
     * The presenter calls this when loading has ended, so it stops the spinner.
     */
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * The presenter calls this when it starts a load, so it starts the spinner.
     */
    public void hideLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    public void showMessage(String message) {
        if (mRecyclerView != null) {
            Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
