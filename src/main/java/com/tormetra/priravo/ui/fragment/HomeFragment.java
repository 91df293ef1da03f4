/*
 * Shows the home blocks that HomePresenter's use case returns, and a pull reloads them without the
 * cache. onActivityCreated sets up the list, injects both presenters, and then either restores
 * saved blocks or loads. loadHomeItems turns the spinner on, and showLoading or hideLoading turns
 * it off. Clicks are sorted by block data type into broadcasts, a notice dismissal or a link that
 * opens an intent. The home request is unsubscribed when the view goes, and the country widget
 * presenter is destroyed with the fragment.
 */
package com.tormetra.priravo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Block;
import com.tormetra.model.Notice;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseNavigationFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.CountryWidgetPresenter;
import com.tormetra.priravo.presenter.HomePresenter;
import com.tormetra.priravo.ui.adapter.BlocksAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.ui.interfaces.ListItemClickWithDataTypeListener;
import com.tormetra.priravo.ui.views.HomeView;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.Utils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The home tab: the home blocks from the server, refreshed by a pull. Block clicks are handled as
 * on the navigation block screens (radio, notice, country widget and links).
 */
public class HomeFragment extends BaseNavigationFragment implements HomeView,
        ListItemClickWithDataTypeListener, BlockItemAnalytics {

    public static final String TAG = "HomeFragment";

    @Inject public HomePresenter homePresenter;
    /**
     * Injected together with the home presenter and destroyed in onDestroy.
     */
    @Inject public CountryWidgetPresenter countryWidgetPresenter;

    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.empty_view) public View emptyView;

    /**
     * Holds the shown blocks; its blocks list is what gets saved and what a dismissed notice is
     * removed from.
     */
    public BlocksAdapter adapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_empty_recycler_view;
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getTitle2() {
        return "Home";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new BlocksAdapter(getContext(), this, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(emptyView);
        mSwipeContainer.setOnRefreshListener(this);

        // The presenters are null until the injector runs, so this comes before any load.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule())
                .build();
        // Unlike the navigation screens, the DataModule here is built without a screen id.
        dataComponent.homeFragmentMembersInjector.injectMembers(this);
        // Set before any load so results have a view to reach.
        homePresenter.setView(this);

        // Saved blocks are shown as they were. Without them the home items load, with the cache
        // allowed.
        if (savedInstanceState != null && savedInstanceState.get("blocks") != null) {
            adapter.setBlocks((List<Block>) savedInstanceState.get("blocks"));
        } else {
            loadHomeItems(false);
        }
    }

    /**
     * noCache true skips the cached blocks, as a pull-to-refresh asks.
     */
    public void loadHomeItems(boolean noCache) {
        UseCaseData data = buildUseCaseData();
        // Stored under no_cache for the use case: false on the first load, true on a pull.
        data.values.put("no_cache", noCache);
        // Turned on here; showLoading or hideLoading turns it off when the load ends.
        mSwipeContainer.setRefreshing(true);
        // Each load uses a new HomeSubscriber from the presenter.
        homePresenter.useCase.execute(homePresenter.new HomeSubscriber(), data);
    }

    @Override
    public void onRefresh() {
        loadHomeItems(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (adapter != null) {
            // Saves a copy in an ArrayList, which is Serializable and does not change with the
            // adapter afterwards.
            outState.putSerializable("blocks", new ArrayList<>(adapter.blocks));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guarded because the presenter is set only once onActivityCreated has injected it.
        if (homePresenter != null) {
            homePresenter.useCase.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countryWidgetPresenter != null) {
            // Released when the fragment is destroyed, not when only its view is.
            countryWidgetPresenter.destroy();
        }
    }

    /**
     * Called by HomePresenter with the home blocks.
     */
    public void showHomeItems(List items) {
        // The raw list is copied into a new list, so a null input shows an empty home and the
        // presenter's list is not kept. Its elements are not type-checked here.
        List<BaseModel> blocks = new ArrayList<>();
        if (items != null) {
            blocks.addAll(items);
        }
        adapter.setItems(blocks);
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
    public void onItemClickWithDataType(BaseModel baseData, int dataType, int position) {
        // radio block
        if (dataType == 20) {
            getContext().sendBroadcast(new Intent("intent.action.SHOW_RADIO"));
        }
        // notice block: remove it from the list and remember the notice
        if (dataType == 19) {
            // position must index adapter.blocks; removing the notice at 2 moves every later block
            // up one row.
            adapter.blocks.remove(position);
            adapter.notifyItemRemoved(position);
            ((BaseActivity) getActivity()).getAppPreferences()
                    .addHomeNoticeDismissId(((Block) baseData).getNotice().getId());
        }
        // country widget block
        if (dataType == 16) {
            Intent intent = new Intent("intent.action.SHOW_DESTINATION");
            intent.putExtra("key_country_widget", baseData);
            getContext().sendBroadcast(intent);
        }
    }

    @Override
    public void onTypedItemClick(String url, BaseModel model, int dataType, int layout) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Notice blocks pass the notice's title and its id under key_id, while other blocks pass
        // the block's title and id under id. Both log the block's own id.
        if (dataType == 19) {
            Notice notice = ((Block) model).getNotice();
            intent.putExtra("title", notice.getTitle());
            intent.putExtra("key_id", notice.getId());
            AnalyticsUtil.logBlockClick(getFirebaseAnalytics(), model.getId(), notice.getTitle(),
                    getTitle2(), ((Block) model).getLayout());
        } else {
            intent.putExtra("title", ((Block) model).getTitle());
            intent.putExtra("id", model.getId());
            AnalyticsUtil.logBlockClick(getFirebaseAnalytics(), model.getId(), ((Block) model).getTitle(),
                    getTitle2(), ((Block) model).getLayout());
        }
        startActivity(intent);
    }

    /**
     * HomePresenter calls this when a load has ended (completed or failed), so it stops the
     * refresh spinner.
     */
    @Override
    public void showLoading() {
        if (mSwipeContainer != null) {
            mSwipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void hideLoading() {
        if (mSwipeContainer != null) {
            mSwipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // The snackbar needs a view to anchor to, so nothing is shown without the list.
        if (mRecyclerView != null) {
            Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
