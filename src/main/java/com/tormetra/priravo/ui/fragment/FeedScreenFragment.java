/*
 * Shows one navigation screen's blocks, fetched page by page through ScreenDataPresenter's use
 * case. Three fields carry the paging state. page is the last page asked for, loading stops a
 * second request while one runs, and reachedEnd stops paging after an empty page. The scroll
 * listener nextPage reads the two flags and raises page to ask for more. showScreenData receives
 * each result, replacing the list for page 1 and appending later pages, while showMessage and
 * hideLoading end a request. On recreation the blocks, page and screen model come back from the
 * saved bundle instead of a new load.
 */
package com.tormetra.priravo.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Block;
import com.tormetra.model.ScreenDataModel;
import com.tormetra.model.ScreenModel;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseDynamicNavigationFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.ScreenDataPresenter;
import com.tormetra.priravo.ui.adapter.BlocksAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.BlockItemAnalytics;
import com.tormetra.priravo.ui.interfaces.ListItemClickWithDataTypeListener;
import com.tormetra.priravo.ui.views.ScreenDataView;
import com.tormetra.priravo.util.AnalyticsUtil;
import com.tormetra.priravo.util.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A navigation screen of type "feed": its items are loaded page by page (screen-data-type "feed"
 * with an Integer "page"), the next page while the list's last item shows, and a pull reloads
 * from page 1.
 */
public class FeedScreenFragment extends BaseDynamicNavigationFragment implements ScreenDataView,
        ListItemClickWithDataTypeListener, BlockItemAnalytics {

    /**
     * Null until injectDependencies has run, so loadFeed must follow that call.
     */
    @Inject public ScreenDataPresenter mPresenter;

    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view) public View mEmptyView;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Read for the title, the DataModule id and the request values, so it must be set before
     * onActivityCreated injects or loads.
     */
    public ScreenModel screenModel;
    public BlocksAdapter adapter;

    /**
     * Starts at 1. The scroll listener raises it before each further request, onRefresh resets it,
     * and showMessage lowers it after a failed later page.
     */
    public int page = 1;
    /**
     * Set by loadFeed and cleared by hideLoading, showMessage and any result that is not from the
     * cache.
     */
    public boolean loading = false;
    /**
     * Set only by an empty later page and cleared only by onRefresh.
     */
    public boolean reachedEnd = false;
    /**
     * Kept so showScreenData can rerun the end-of-list check after a first page.
     */
    public RecyclerView.OnScrollListener nextPage;

    public static FeedScreenFragment newInstance(ScreenModel screenModel) {
        FeedScreenFragment fragment = new FeedScreenFragment();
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
        return "Navigation - " + screenModel.getTitle();
    }

    @Override
    public String getNavigationTitle() {
        return "FeedScreenFragment_" + screenModel.getId();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Final so the scroll listener can read it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new BlocksAdapter(getContext(), this, this);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.addOnScrollListener(nextPage = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for once the last item shows, one request at a time; also
                // on the onScrolled(0, 0) after a layout, when a page fits the screen.
                if (!loading && !reachedEnd
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                    // page is raised before loadFeed, which sends the current page. With page 1
                    // shown and its last item visible, page 2 is asked for.
                    page++;
                    loadFeed();
                }
            }
        });
        if (savedInstanceState != null) {
            // The screen model is restored before injectDependencies, which needs its id. Nothing
            // is reloaded: the saved blocks are shown and paging goes on from the saved page.
            screenModel = (ScreenModel) savedInstanceState.get("screen");
            page = savedInstanceState.getInt("page", 1);
            injectDependencies();
            adapter.setBlocks((List<Block>) savedInstanceState.get("blocks"));
        } else {
            injectDependencies();
            loadFeed();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The cast requires adapter.blocks to be a Serializable list such as ArrayList.
        bundle.putSerializable("blocks", (Serializable) adapter.blocks);
        bundle.putSerializable("screen", screenModel);
        bundle.putInt("page", page);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the running request so no result reaches the view after it is gone.
        mPresenter.useCase.unsubscribe();
    }

    /**
     * Needs screenModel, since the DataModule is built from its id.
     */
    public final void injectDependencies() {
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule(screenModel.getId()))
                .build();
        dataComponent.feedScreenFragmentMembersInjector.injectMembers(this);
        mPresenter.attachView(this);
    }

    public final void loadFeed() {
        // Set before the request so scrolls during it ask for nothing more.
        loading = true;
        UseCaseData useCaseData = buildUseCaseData();
        useCaseData.values.put("endpoint", screenModel.getEndPoint());
        useCaseData.values.put("screen-data-type", screenModel.getType());
        // Sends the current page number, so callers must adjust page first.
        useCaseData.values.put("page", page);
        showLoading();
        // Each request gets a new ScreenDataSubscriber from the presenter.
        mPresenter.useCase.execute(mPresenter.new ScreenDataSubscriber(), useCaseData);
    }

    @Override
    public void onRefresh() {
        // A refresh goes back to page 1 and allows paging again, and page 1's result replaces the
        // list.
        page = 1;
        reachedEnd = false;
        loadFeed();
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
    public void showScreenData(ScreenDataModel screenDataModel) {
        // The repository sends the cached first page before each network page; it only stands
        // for page 1.
        if (page > 1 && screenDataModel != null && screenDataModel.isFromCache()) {
            return;
        }
        // The cached first page is followed by the network's: that request is still running.
        loading = screenDataModel != null && screenDataModel.isFromCache();
        // A null model or null data is treated as an empty page.
        List<Block> items = screenDataModel == null || screenDataModel.getData() == null
                ? new ArrayList<Block>() : screenDataModel.getData();
        if (page == 1) {
            adapter.setBlocks(items);
            // The network's first page after the cached one may show the same items, and a layout
            // that changes nothing shown calls no onScrolled.
            mRecyclerView.post(() -> nextPage.onScrolled(mRecyclerView, 0, 0));
        } else if (items.isEmpty()) {
            // An empty page ends the feed; no more pages are asked for.
            reachedEnd = true;
        } else {
            // Appends after the existing blocks: with 10 shown and 5 new, rows 10 to 14 are
            // reported as inserted.
            int start = adapter.blocks.size();
            adapter.blocks.addAll(items);
            adapter.notifyItemRangeInserted(start, items.size());
        }
    }

    @Override
    public void onItemClickWithDataType(BaseModel baseData, int dataType, int position) {
        // Block type 20 broadcasts the radio action, and type 16 broadcasts the destination action
        // with the block attached. Other types do nothing here.
        if (dataType == 20) {
            getContext().sendBroadcast(new Intent("intent.action.SHOW_RADIO"));
        }
        if (dataType == 16) {
            Intent intent = new Intent("intent.action.SHOW_DESTINATION");
            intent.putExtra("key_country_widget", baseData);
            getContext().sendBroadcast(intent);
        }
    }

    @Override
    public void onTypedItemClick(String url, BaseModel model, int dataType, int layout) {
        // Opens the block's URL with a view intent that carries its title and id, logging the
        // click first.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", ((Block) model).getTitle());
        intent.putExtra("id", model.getId());
        AnalyticsUtil.logBlockClick(getFirebaseAnalytics(), model.getId(), ((Block) model).getTitle(),
                getTitle2(), ((Block) model).getLayout());
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        // Clears loading so the scroll listener can ask again.
        loading = false;
        // The failed page is asked for again on the next scroll to the end.
        if (page > 1) {
            // A failed page 3 drops page to 2, and the next scroll to the end raises it back to 3.
            // A failed page 1 stays at 1.
            page--;
        }
        Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        // Clearing loading here is what lets the scroll listener request the next page.
        loading = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }
}
