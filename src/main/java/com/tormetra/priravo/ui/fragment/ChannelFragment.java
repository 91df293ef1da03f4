package com.tormetra.priravo.ui.fragment;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Channel;
import com.tormetra.model.HeaderItem;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseDynamicNavigationFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.ChannelListPresenter;
import com.tormetra.priravo.ui.adapter.ChannelAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.views.ChannelView;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The podcast channels screen: a header row (the screen title) and one row per channel; a tap on
 * a channel opens its podcasts (ChannelAdapter does that). A pull reloads the list.
 */
public class ChannelFragment extends BaseDynamicNavigationFragment implements ChannelView {

    /** Data types ChannelAdapter draws: 21 is a channel row, 22 a header. */
    public static final int TYPE_CHANNEL = 21;
    public static final int TYPE_HEADER = 22;

    @Inject public ChannelListPresenter presenter;

    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.empty_view) public RelativeLayout mEmptyView;

    public ScreenModel screenModel;
    public ChannelAdapter adapter;

    public static ChannelFragment newInstance(ScreenModel screenModel) {
        ChannelFragment fragment = new ChannelFragment();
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
        return screenModel != null ? "Navigation - " + screenModel.getTitle() : "Channels";
    }

    @Override
    public String getNavigationTitle() {
        return screenModel != null ? "ChannelFragment_" + screenModel.getId() : "ChannelFragment";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && screenModel == null) {
            screenModel = (ScreenModel) savedInstanceState.get("screen");
        }
        adapter = new ChannelAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule())
                .build();
        dataComponent.channelFragmentMembersInjector.injectMembers(this);
        presenter.setView(this);
        loadChannels();
    }

    public void loadChannels() {
        // The channel use case reads no parameters.
        presenter.execute(null);
    }

    @Override
    public void onRefresh() {
        loadChannels();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("screen", screenModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.useCase.unsubscribe();
    }

    /**
     * Called by ChannelListPresenter with the channels.
     */
    public void showChannels(List<Channel> channels) {
        List<BaseModel> items = new ArrayList<>();
        if (channels != null && !channels.isEmpty()) {
            HeaderItem header = new HeaderItem(screenModel != null ? screenModel.getTitle() : getString(R.string.app_name));
            header.setDataType(TYPE_HEADER);
            items.add(header);
            for (Channel channel : channels) {
                channel.setDataType(TYPE_CHANNEL);
                items.add(channel);
            }
        }
        adapter.items = items;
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

    /**
     * The presenter calls this when loading has ended, so it stops the spinner.
     */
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
