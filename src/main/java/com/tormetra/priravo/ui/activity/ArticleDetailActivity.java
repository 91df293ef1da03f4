/*
 * Sets up an article screen on top of PostDetailActivity. onCreate wires pull to refresh, the app
 * bar offset listener and a vertical list of related posts with an empty view. bindPost hands the
 * post, this screen as click listener and the post's similar posts to the data binding. A pull to
 * refresh calls retry, and a tap on a related post opens that post's own detail screen.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.databinding.ArticleDetailDataBinding;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

/**
 * Shows one article (news or text post) with its picture in the collapsing app bar, the title in
 * the toolbar only when the bar is collapsed, and the similar posts below.
 */
public class ArticleDetailActivity extends PostDetailActivity implements SwipeRefreshLayout.OnRefreshListener,
        ListItemClickListener, AppBarLayout.OnOffsetChangedListener {

    public SwipeRefreshLayout mContainer;

    public AppBarLayout appBarLayout;

    public CollapsingToolbarLayout collapsingToolbarLayout;

    public EmptyStateRecyclerView mEmptyStateRecyclerView;

    public View mEmptyView;

    @Override
    public String getScreenName() {
        return "Article Screen";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view fields are used right after this call, so they must already be set when the
        // base class's onCreate returns.
        super.onCreate(savedInstanceState);
        mContainer.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(this);

        mEmptyStateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mEmptyStateRecyclerView.setAdapter(new ListAdapter<>(this, this));
        mEmptyStateRecyclerView.setEmptyView(mEmptyView);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Fully collapsed means the offset's size equals the scroll range: with a range of 300, an
        // offset of -300 shows the title and -299 clears it.
        if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
            if (post != null) {
                collapsingToolbarLayout.setTitle(post.getTitle());
            }
        } else if (collapsingToolbarLayout.getTitle() != null) {
            collapsingToolbarLayout.setTitle(null);
        }
    }

    @Override
    public void bindPost(Post post) {
        ((ArticleDetailDataBinding) dataBinding).setPost(post);
        ((ArticleDetailDataBinding) dataBinding).setListener(this);
        ((ArticleDetailDataBinding) dataBinding).setPosts(post.getSimilarPosts());
    }

    @Override
    public void onRefresh() {
        retry();
    }

    @Override
    public void showRefreshing() {
        // The refresh calls may come when the container is not set, so they do nothing then.
        if (mContainer != null) {
            mContainer.setRefreshing(true);
        }
    }

    @Override
    public void hideRefreshing() {
        if (mContainer != null) {
            mContainer.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(BaseModel model, int position) {
        // When createIntent gives no intent for the tapped post, the tap does nothing.
        Intent intent = createIntent(this, (Post) model);
        if (intent != null) {
            startActivity(intent);
        }
    }
}
