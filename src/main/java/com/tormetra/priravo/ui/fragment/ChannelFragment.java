/*
 * Loads the channels through ChannelListPresenter and shows them under one header row.
 * onActivityCreated creates the adapter, gets the data component from setUpList, injects the
 * presenter, sets the view and loads. A pull calls the same load, and showChannels replaces the
 * whole list each time. The running request is unsubscribed when the view is destroyed.
 */
package com.tormetra.priravo.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tormetra.model.BaseModel;
import com.tormetra.model.Channel;
import com.tormetra.model.HeaderItem;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseListScreenFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.presenter.ChannelListPresenter;
import com.tormetra.priravo.ui.adapter.ChannelAdapter;
import com.tormetra.priravo.ui.views.ChannelView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The podcast channels screen: a header row (the screen title) and one row per channel; a tap on
 * a channel opens its podcasts (ChannelAdapter does that). A pull reloads the list.
 */
public class ChannelFragment extends BaseListScreenFragment implements ChannelView {

    /** Data types ChannelAdapter draws: 21 is a channel row, 22 a header. */
    public static final int TYPE_CHANNEL = 21;
    public static final int TYPE_HEADER = 22;

    /**
     * Null until injection in onActivityCreated.
     */
    @Inject public ChannelListPresenter presenter;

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
    public String getDefaultTitle() {
        return "Channels";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new ChannelAdapter(getContext());
        DaggerDataComponent dataComponent = setUpList(savedInstanceState, adapter);
        // Injection needs the component that setUpList returns, so it has to follow that call.
        dataComponent.channelFragmentMembersInjector.injectMembers(this);
        // The view is set before loadChannels so the result has somewhere to go.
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
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the channel use case from delivering to a view that is gone.
        presenter.useCase.unsubscribe();
    }

    /**
     * Called by ChannelListPresenter with the channels.
     */
    public void showChannels(List<Channel> channels) {
        List<BaseModel> items = new ArrayList<>();
        // Null or empty input gives an empty list, so no header is shown on its own.
        if (channels != null && !channels.isEmpty()) {
            // The header title is the screen's title, or the app name when there is no screen
            // model.
            HeaderItem header = new HeaderItem(screenModel != null ? screenModel.getTitle() : getString(R.string.app_name));
            header.setDataType(TYPE_HEADER);
            items.add(header);
            for (Channel channel : channels) {
                // The data type is set on the channel object itself, and ChannelAdapter uses it to
                // tell rows apart.
                channel.setDataType(TYPE_CHANNEL);
                items.add(channel);
            }
        }
        // The list is replaced, not merged, and then redrawn in full.
        adapter.items = items;
        adapter.notifyDataSetChanged();
    }
}
