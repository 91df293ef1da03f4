/*
 * Shows the stored posts in a swipe-to-refresh list and runs a two-step sync on pull. The latest
 * content presenter syncs first. Its showLatestContent callback starts the deleted content
 * presenter, and showDeletedInfo then reloads the list from offset 0. onActivityCreated reads the
 * favourites flag and wires the list. It then builds an unkeyed data component from the host
 * activity, injects and attaches the three presenters, and loads the first page. The search action
 * picks tags in TagListActivity for a result, and opens SearchListActivity with any tags that come
 * back.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.base.BaseFragment;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.DeletedContentPresenter;
import com.tormetra.priravo.presenter.deprecated.LatestContentPresenter;
import com.tormetra.priravo.presenter.deprecated.PostListPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.deprecated.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.deprecated.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.deprecated.activity.SearchListActivity;
import com.tormetra.priravo.ui.deprecated.activity.TagListActivity;
import com.tormetra.priravo.ui.deprecated.activity.VideoDetailActivity;
import com.tormetra.priravo.ui.deprecated.interfaces.DeletedInfoView;
import com.tormetra.priravo.ui.deprecated.interfaces.LatestContentView;
import com.tormetra.priravo.ui.deprecated.interfaces.PostListView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The old feed: the stored posts (only the favourites when "key_favourites_only" is set). A pull
 * fetches the latest and the deleted content from the server and then reloads the list; the
 * search action picks tags to search the posts by.
 */
@Deprecated
public class FeedListFragment extends BaseFragment implements PostListView, LatestContentView,
        DeletedInfoView, ListItemClickListener {

    /**
     * This request code lets onActivityResult tell a tag pick apart from any other result.
     */
    public static final int REQUEST_TAGS = 2001;

    @Inject public LatestContentPresenter latestContentPresenter;
    @Inject public PostListPresenter postListPresenter;
    @Inject public DeletedContentPresenter deletedContentPresenter;

    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeContainer;
    @BindView(R.id.recycler_view) public EmptyStateRecyclerView mRecyclerView;
    @BindView(R.id.empty_view) public RelativeLayout mEmptyView;
    @BindView(R.id.search_filter) public LinearLayout mSearchFilterSection;
    @BindView(R.id.search) public EditText mSearchView;
    @BindView(R.id.filterSpinner) public Spinner mFilterSpinner;
    @BindView(R.id.filterContainer) public CardView mFilterContainer;

    public ListAdapter<Post> adapter;
    /**
     * Set once in onActivityCreated. loadPosts reads it on every reload, including the reload
     * after a sync.
     */
    public boolean favouritesOnly;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_feed_list_old;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Missing arguments, or a missing key, mean that all posts are shown.
        favouritesOnly = getArguments() != null && getArguments().getBoolean("key_favourites_only", false);
        adapter = new ListAdapter<>(getContext(), this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mSwipeContainer.setOnRefreshListener(this);

        // The host must be a BaseActivity, or these casts throw ClassCastException. The same holds
        // in onRefresh and showLatestContent.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(((BaseActivity) getActivity()).createActivityModule())
                .setDataModule(new DataModule())
                .setApplicationComponent(((BaseActivity) getActivity()).getApplicationComponent())
                .build();
        // Injection must come before attachView, because the three presenters are null until this
        // call.
        dataComponent.feedListFragmentMembersInjector.injectMembers(this);
        latestContentPresenter.attachView(this);
        postListPresenter.attachView(this);
        deletedContentPresenter.attachView(this);
        loadPosts();
    }

    /**
     * Always asks for offset 0, so showPosts replaces the whole list rather than appending to it.
     */
    public void loadPosts() {
        UseCaseData data = new UseCaseData();
        data.values.put("offset", 0);
        if (favouritesOnly) {
            data.values.put("is_favourite", true);
        }
        postListPresenter.initialize(data);
    }

    @Override
    public void onRefresh() {
        UseCaseData data = new UseCaseData();
        // The latest-content sync is keyed on the last update time stored in the app preferences.
        data.values.put("last_updated", ((BaseActivity) getActivity()).getAppPreferences().getLastUpdateTime());
        latestContentPresenter.sync(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All three subscriptions end along with the view, because their callbacks touch the bound
        // views.
        postListPresenter.useCase.unsubscribe();
        latestContentPresenter.useCase.unsubscribe();
        deletedContentPresenter.useCase.unsubscribe();
    }

    /**
     * The search action: pick the tags to search by.
     */
    public void showFilterTags() {
        // No "key_tags" extra is passed, so TagListActivity starts with no tags selected.
        startActivityForResult(new Intent(getContext(), TagListActivity.class), REQUEST_TAGS);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // TagListActivity sets RESULT_OK whenever it is left with back or up, so a result normally
        // arrives.
        if (requestCode == REQUEST_TAGS && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> tags = data.getStringArrayListExtra("key_tags");
            // An empty selection opens nothing, so leaving the tag list without picking a tag
            // simply returns to the feed.
            if (tags != null && !tags.isEmpty()) {
                Intent intent = new Intent(getContext(), SearchListActivity.class);
                intent.putStringArrayListExtra("key_tags", tags);
                startActivity(intent);
            }
        }
    }

    @Override
    public void showPosts(List<Post> posts, int offSetValue) {
        // Offset 0 replaces the list, and other offsets append. The notify runs even for null
        // posts, so a cleared list redraws as empty.
        if (offSetValue == 0) {
            adapter.items.clear();
        }
        if (posts != null) {
            adapter.items.addAll(posts);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The latest content is in; the deleted content is fetched next.
     */
    @Override
    public void showLatestContent(boolean hasNewContent) {
        UseCaseData data = new UseCaseData();
        // The deleted-content sync runs whether or not hasNewContent is true. It is keyed on the
        // last sync time from preferences.
        data.values.put("last_updated", ((BaseActivity) getActivity()).getAppPreferences().getLastSyncTime());
        deletedContentPresenter.sync(data);
    }

    /**
     * Both syncs are done, so the list is read again.
     */
    @Override
    public void showDeletedInfo() {
        // Reloading from offset 0 drops rows for content that was deleted and picks up new rows.
        loadPosts();
    }

    @Override
    public void onItemClick(BaseModel baseModel, int position) {
        Intent intent = null;
        // The data types map as 1 to audio, 2 to video, and 3 or 4 to article. Any other type
        // opens nothing.
        switch (baseModel.getDataType()) {
            case 1:
                intent = new Intent(getContext(), AudioDetailActivity.class);
                break;
            case 2:
                intent = new Intent(getContext(), VideoDetailActivity.class);
                break;
            case 3:
            case 4:
                intent = new Intent(getContext(), ArticleDetailActivity.class);
                break;
            default:
                break;
        }
        if (intent != null) {
            intent.putExtra("key_post", baseModel);
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // The bound view can be null when a callback arrives while no view exists, so it is
        // checked before use. The same check is made in hideLoading and showMessage.
        if (mSwipeContainer != null) {
            mSwipeContainer.setRefreshing(true);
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
        if (mRecyclerView != null) {
            Snackbar.make(mRecyclerView, message, Snackbar.LENGTH_SHORT).show();
        }
    }
}
