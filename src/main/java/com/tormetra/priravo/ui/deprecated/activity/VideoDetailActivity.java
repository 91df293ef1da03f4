package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.VideoDetailDataBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter;
import com.tormetra.priravo.presenter.deprecated.SimilarPostPresenter;
import com.tormetra.priravo.ui.deprecated.interfaces.PostListView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.PostDetailView;

import java.util.List;

import javax.inject.Inject;

/**
 * The old video screen: the post passed under "key_post", with similar posts under it. Opening it counts a view,
 * the menu shares it or flips its favourite state, and leaving returns the favourite state and the
 * like and share counts.
 */
@Deprecated
public class VideoDetailActivity extends FacebookActivity implements PostDetailView, PostListView, ListItemClickListener {

    @Inject public PostShareCountPresenter postShareCountPresenter;
    @Inject public PostFavouritePresenter postFavouritePresenter;
    @Inject public PostViewCountPresenter postViewCountPresenter;
    @Inject public SimilarPostPresenter similarPostPresenter;

    public Post post;
    public boolean favouriteState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        post = (Post) getIntent().getSerializableExtra("key_post");
        if (post == null) {
            throw new IllegalStateException("A post must be provided.");
        }
        favouriteState = post.isFavourite() != null ? post.isFavourite() : false;
        ((VideoDetailDataBinding) dataBinding).setPost(post);
        ((VideoDetailDataBinding) dataBinding).setListener(this);

        // The data module is keyed on this post, so the post is read before the component is
        // built.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(getActivityModule())
                .setDataModule(new DataModule(post.getId()))
                .setApplicationComponent(getApplicationComponent())
                .build();
        dataComponent.videoDetailActivityMembersInjector.injectMembers(this);
        // The share menu counts through the base class's presenter.
        shareCountPresenter = postShareCountPresenter;

        postShareCountPresenter.attachView(this);
        postFavouritePresenter.attachView(this);
        postViewCountPresenter.attachView(this);
        similarPostPresenter.attachView(this);

        postViewCountPresenter.sync(new UseCaseData());
        // Similar posts fill the list below the post.
        UseCaseData similarData = new UseCaseData();
        similarData.values.put("offset", 0);
        similarData.values.put("limit", 10);
        similarPostPresenter.initialize(similarData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_detail;
    }

    @Override
    public String getScreenName() {
        return "Video Detail Screen";
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean hasFavouriteAction() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finishWithResult();
                break;
            case R.id.action_share:
                share(post);
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The caller reads these three keys.
     */
    public final void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("key_favourite_status", post.isFavourite());
        data.putExtra("key_favourite_count", post.getLikes());
        data.putExtra("key_share_count", post.getUnSyncedShareCount());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void toggleFavourite() {
        UseCaseData forwardedData = new UseCaseData();
        forwardedData.values.put("is_favourite", !(post.isFavourite() != null && post.isFavourite()));
        postFavouritePresenter.sync(forwardedData);
    }

    @Override
    public void showPost(Post post) {
        this.post = post;
        ((VideoDetailDataBinding) dataBinding).setPost(post);
    }

    @Override
    public void showLikeStatus(Boolean isLiked) {
        // A successful toggle flips the current state.
        boolean newState = isLiked ? !favouriteState : favouriteState;
        post.setIsFavourite(newState);
        int likes = (post.getLikes() != null ? post.getLikes() : 0);
        post.setLikes(newState != favouriteState ? (newState ? likes + 1 : likes - 1) : likes);
        ((VideoDetailDataBinding) dataBinding).setPost(post);
        favouriteState = post.isFavourite();
        invalidateOptionsMenu();
    }

    @Override
    public void showBookmarkStatus(boolean isBookmarked) {
        post.setUnSyncedShareCount(post.getUnSyncedShareCount() + 1);
        ((VideoDetailDataBinding) dataBinding).setPost(post);
    }

    @Override
    public void refreshPost() {
        post.setUnSyncedViewCount(post.getUnSyncedViewCount() + 1);
    }

    @Override
    public void showPosts(List<Post> posts, int offSetValue) {
        ((VideoDetailDataBinding) dataBinding).setPosts(posts);
    }

    /**
     * A similar post opens in a new screen of the same kind.
     */
    @Override
    public void onItemClick(BaseModel baseModel, int position) {
        Intent intent = new Intent(this, VideoDetailActivity.class);
        intent.putExtra("key_post", baseModel);
        startActivity(intent);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(dataBinding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }
}
