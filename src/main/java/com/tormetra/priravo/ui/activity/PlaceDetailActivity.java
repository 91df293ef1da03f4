/*
 * Shows one place post with a pull-to-refresh container, a collapsing app bar and a list of
 * similar posts. onCreate registers the activity as refresh, app-bar offset and list-click
 * listener. loadPostFromIntent reads a post id from the launch URI and calls loadPost, and
 * bindPost pushes the post and its similar posts into the data binding. Taps on a listed post open
 * a detail screen chosen by its type.
 */
package com.tormetra.priravo.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.PostDetailActivity;
import com.tormetra.priravo.databinding.PlaceDetailDataBinding;
import com.tormetra.priravo.ui.adapter.ListAdapter;
import com.tormetra.priravo.ui.custom.EmptyStateRecyclerView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;

public class PlaceDetailActivity extends PostDetailActivity implements SwipeRefreshLayout.OnRefreshListener, ListItemClickListener, AppBarLayout.OnOffsetChangedListener{
    @BindView(R.id.swipe_container)
    public SwipeRefreshLayout mContainer;

    @BindView(R.id.app_bar)
    public AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.similar_story_list)
    public EmptyStateRecyclerView mEmptyStateRecyclerView;

    @BindView(R.id.empty_view)
    public View mEmptyView;

    @Override
     public String getScreenName() {
        return "Places Screen";
    }

    @Override
    public void loadPostFromIntent() {
        // Only URI launches are handled here, and the id comes from the "post_id" query parameter.
        // A non-numeric value such as "abc", or an absent one (parseLong throws
        // NumberFormatException for null), returns without loading.
        if (getIntent().getData() != null) {
            String postIdString = getIntent().getData().getQueryParameter("post_id");
            try {
                postId = Long.parseLong(postIdString);
            } catch (NumberFormatException e) {
                return;
            }
            loadPost(true);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // verticalOffset is zero when fully expanded and negative while collapsing. With a scroll
        // range of 300, an offset of -300 counts as collapsed and shows the post title, while -120
        // clears it.
        if (appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset)) {
            // Collapsed
            if (post != null) {
                collapsingToolbarLayout.setTitle(post.getTitle());
            }
        } else {
            // Expanded
            if (collapsingToolbarLayout.getTitle() != null) {
                collapsingToolbarLayout.setTitle(null);
            }
        }
    }

    @Override
    public void showLoading() {
        mContainer.setRefreshing(true);
    }

    @Override
    public void bindPost(Post post) {
        ((PlaceDetailDataBinding) dataBinding).setPost(post);
        ((PlaceDetailDataBinding) dataBinding).setListener(this);
        ((PlaceDetailDataBinding) dataBinding).setPosts(post.getSimilarPosts());
    }

    @Override
    public void retry() {
        requestData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_places_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be assigned by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        mContainer.setOnRefreshListener(this);
        appBarLayout.addOnOffsetChangedListener(this);

        mEmptyStateRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives this activity as its ListItemClickListener, so taps on similar
        // posts arrive in onItemClick.
        mEmptyStateRecyclerView.setAdapter(new ListAdapter<>(this, this));
        mEmptyStateRecyclerView.setEmptyView(mEmptyView);
    }

    @Override
    public void hideRefreshing() {
        // unbind nulls mContainer, so a callback arriving after that must not touch it.
        if (mContainer != null) {
            mContainer.setRefreshing(false);
        }
    }

    @Override
    public void onItemClick(BaseModel model, int position) {
        Post post = (Post) model;
        Intent intent = null;
        // The match ignores case, so "Audio" opens the audio screen too. "news" and "text" share
        // the article screen, and any other type leaves intent null, so nothing starts.
        if (post.getType().equalsIgnoreCase("audio")) {
            intent = new Intent(this, AudioDetailActivity.class);
        } else if (post.getType().equalsIgnoreCase("news") ||
                post.getType().equalsIgnoreCase("text")) {
            intent = new Intent(this, ArticleDetailActivity.class);
        } else if (post.getType().equalsIgnoreCase("video")) {
            intent = new Intent(this, VideoDetailActivity.class);
        }else if (post.getType().equalsIgnoreCase("place")) {
            intent = new Intent(this, PlaceDetailActivity.class);
        }

        if (intent != null) {
            intent.putExtra("key_id", model.getId());
            startActivity(intent);
        }
    }
}
