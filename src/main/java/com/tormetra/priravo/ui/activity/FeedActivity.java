/*
 * Pages through the posts of one block. onCreate reads the block id and title, injects a
 * PostListPresenter through a data component built for that block, and requests offset 0. A scroll
 * listener asks for the next page as the list nears its end. showPosts records the page numbers
 * from the response and gives the page to the adapter. The loading flag is set by loadPosts and
 * cleared by showPosts or showMessage, and it keeps the scroll listener from starting a second
 * request while one is pending.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.model.PostResponse;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.MediaServiceActivity;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.PostListPresenter;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.PostListView;

import javax.inject.Inject;

/**
 * All the posts of one block ("key_id"), titled "key_title": a paged list with pull to refresh;
 * a tap opens the post.
 */
public class FeedActivity extends MediaServiceActivity implements PostListView, ListItemClickListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * The number of posts asked for in each request, sent as "limit".
     */
    public static final int PAGE_SIZE = 15;

    public SwipeRefreshLayout mSwipeContainer;
    public EmptyStateRecyclerView mRecyclerView;
    public RelativeLayout mEmptyView;

    @Inject
    public PostListPresenter postListPresenter;

    public ListAdapter<Post> adapter;

    /**
     * Long.MIN_VALUE means the launch had no "key_id" extra; the value is passed to DataModule as
     * it is.
     */
    public long blockId = Long.MIN_VALUE;
    /**
     * Both page numbers start at 0, so no further page is asked for until a response has set
     * lastPage above currentPage.
     */
    public int currentPage = 0;
    public int lastPage = 0;
    public boolean loading = false;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_feed;
    }

    @Override
    public String getScreenName() {
        return "Feed Screen";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blockId = getIntent().getLongExtra("key_id", Long.MIN_VALUE);
        String title = getIntent().getStringExtra("key_title");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (!TextUtils.isEmpty(title)) {
            setHeaderTitle(title);
        }

        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(createActivityModule());
        // The cast to String picks the DataModule constructor that takes a block id and a String.
        builder.setDataModule(new DataModule(blockId, (String) null));
        ((DaggerDataComponent) builder.build()).feedActivityMembersInjector.injectMembers(this);
        postListPresenter.setView(this);

        adapter = new ListAdapter<>(this, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setEmptyView(mEmptyView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A load needs a downward scroll, no request pending, more pages, and the last
                // visible row within two of the end. With 15 rows, reaching index 13 triggers it.
                if (dy > 0 && !loading && currentPage < lastPage
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                    // The next page number, currentPage + 1, is sent as the "offset" value.
                    loadPosts(currentPage + 1);
                }
            }
        });
        mSwipeContainer.setOnRefreshListener(this);
        loadPosts(0);
    }

    public void loadPosts(int offset) {
        loading = true;
        // The same spinner shows for a refresh and for a further page.
        mSwipeContainer.setRefreshing(true);
        UseCaseData data = buildUseCaseData();
        data.values.put("offset", offset);
        data.values.put("limit", PAGE_SIZE);
        postListPresenter.execute(data);
    }

    @Override
    public void onRefresh() {
        loadPosts(0);
    }

    @Override
    public void showPosts(PostResponse postResponse) {
        loading = false;
        mSwipeContainer.setRefreshing(false);
        // A null response only stops the spinner; the list and the page numbers stay as they were.
        if (postResponse == null) {
            return;
        }
        currentPage = postResponse.getCurrentPage();
        lastPage = postResponse.getLastPage();
        // The adapter gets the page number together with that page's posts.
        adapter.showPage(currentPage, postResponse.getData());
    }

    @Override
    public void onItemClick(BaseModel model, int position) {
        Intent intent = PostDetailActivity.createIntent(this, (Post) model);
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A failure clears the flag, so a later scroll can try again.
        loading = false;
        mSwipeContainer.setRefreshing(false);
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (postListPresenter != null) {
            postListPresenter.useCase.unsubscribe();
        }
        super.onDestroy();
    }
}
