/*
 * Shows the posts of one block as a paged list with pull to refresh. onActivityCreated reads the
 * block and category arguments and injects the presenter through a component built for that block.
 * It then wires the list and a scroll listener and requests offset 0. loadPosts sets loading and
 * asks the presenter, which answers through showPosts, hideLoading or showMessage. Each of those
 * clears loading so the next page can be asked for, and currentPage and lastPage from each
 * response gate the scroll-triggered load.
 */
package com.tormetra.priravo.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.model.PostResponse;
import com.tormetra.priravo.R;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.PostListPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.PostListView;

import javax.inject.Inject;

/**
 * A paged list of the posts of one block (the "key_id" argument). Pull to refresh reloads the first
 * page; scrolling to the end loads the next one. A tap opens the post's detail screen.
 */
public abstract class FeedFragment extends BaseFragment<BaseActivity> implements PostListView, ListItemClickListener {

    /**
     * Sent as limit with every request, so each page asks for up to 15 posts.
     */
    public static final int PAGE_SIZE = 15;

    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mSwipeContainer;

    @BindView(R.id.recycler_view)
    public EmptyStateRecyclerView mRecyclerView;

    @BindView(R.id.empty_view)
    public RelativeLayout mEmptyView;

    @Inject
    public PostListPresenter postListPresenter;

    public ListAdapter<Post> adapter;

    /**
     * Long.MIN_VALUE marks that no "key_id" argument was given; the value is passed to DataModule
     * as it is.
     */
    public long blockId = Long.MIN_VALUE;

    /**
     * The category of a feed link ("category_id" argument), sent as category_id; null for none.
     */
    public String categoryId;

    /**
     * Both are taken from the last response; while both are 0 the scroll listener loads nothing
     * more, since 0 < 0 fails.
     */
    public int currentPage = 0;

    public int lastPage = 0;

    /**
     * Set by loadPosts and cleared by showPosts, hideLoading and showMessage, so scrolling cannot
     * start a second request while one is pending.
     */
    public boolean loading = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read before the component is built because DataModule is created with
        // blockId.
        if (getArguments() != null) {
            blockId = getArguments().getLong("key_id", Long.MIN_VALUE);
            categoryId = getArguments().getString("category_id");
        }
        BaseActivity activity = (BaseActivity) getActivity();
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setApplicationComponent(activity.getApplicationComponent());
        builder.setActivityModule(activity.createActivityModule());
        // The module is built for this block; the cast of null to String selects which DataModule
        // constructor receives it.
        builder.setDataModule(new DataModule(blockId, (String) null));
        ((DaggerDataComponent) builder.build()).feedFragmentMembersInjector.injectMembers(this);
        // setView comes before the first load so the presenter's callbacks reach this fragment.
        postListPresenter.setView(this);

        adapter = new ListAdapter<>(getContext(), this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Loads more only when scrolling down, with no request pending, more pages left
                // and the last visible row within the last two items. For example, with 15 items,
                // currentPage 0 and lastPage 3, reaching position 13 calls loadPosts(1).
                if (dy > 0 && !loading && currentPage < lastPage
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    // Passes the next page number, which loadPosts sends as offset.
                    loadPosts(currentPage + 1);
                }
            }
        });
        mSwipeContainer.setOnRefreshListener(this);
        loadPosts(0);
    }

    public void loadPosts(int offset) {
        loading = true;
        // Each call builds fresh use-case data, then adds offset, limit and, when set, category_id
        // to what buildUseCaseData returns.
        UseCaseData data = buildUseCaseData();
        data.values.put("offset", offset);
        data.values.put("limit", PAGE_SIZE);
        if (categoryId != null) {
            data.values.put("category_id", categoryId);
        }
        postListPresenter.execute(data);
    }

    @Override
    public void onRefresh() {
        // Reloads from offset 0; showPosts then hands the first page to the adapter with its page
        // number.
        loadPosts(0);
    }

    @Override
    public void showPosts(PostResponse postResponse) {
        loading = false;
        // loading is cleared before this early return, so a null response or a missing view does
        // not block later loads.
        if (postResponse == null || getView() == null) {
            return;
        }
        // The page numbers are taken from the response rather than the request, so the scroll
        // check follows what the server reported.
        currentPage = postResponse.getCurrentPage();
        lastPage = postResponse.getLastPage();
        // The adapter receives the page number along with the posts and decides how the page fits
        // into the list.
        adapter.showPage(currentPage, postResponse.getData());
    }

    @Override
    public void onItemClick(BaseModel model, int position) {
        // The clicked model is cast to Post, so the adapter must hold only posts; when the intent
        // is null the tap is ignored.
        Intent intent = PostDetailActivity.createIntent(getContext(), (Post) model);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive while the view is not bound.
        if (mSwipeContainer != null) {
            mSwipeContainer.setRefreshing(true);
        }
    }

    @Override
    public void hideLoading() {
        // Clearing loading here as well lets scrolling request again after a load that ends
        // without showPosts.
        loading = false;
        if (mSwipeContainer != null) {
            mSwipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        // A message also ends the pending load, so loading is cleared before the toast is shown.
        loading = false;
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        // Adds a bottom offset sized by the mini_media_player_peek_height dimension.
        return new com.tormetra.priravo.util.Utils.BottomOffsetDecoration(getContext(), R.dimen.mini_media_player_peek_height);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes the presenter's use case before the view is destroyed, so results stop
        // arriving for a fragment without views.
        if (postListPresenter != null) {
            postListPresenter.useCase.unsubscribe();
        }
        super.onDestroyView();
    }
}
