package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import com.google.android.material.snackbar.Snackbar;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.BaseModel;
import com.tormetra.model.Post;
import com.tormetra.priravo.BR;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of the old post screens: a data-bound layout, an up button, the share menu (a share
 * intent, counted through the share count presenter) and an optional favourite menu. It also holds
 * the post screens' shared handling of the post under "key_post" (back/up result, favourite toggle,
 * the post and similar posts bound through the layout's "post" and "posts" variables);
 * PlacesDetailActivity keeps its own.
 */
@Deprecated
public abstract class FacebookActivity extends BaseActivity {

    /**
     * Injected by the subclass's injector.
     */
    @Inject
    public PostShareCountPresenter shareCountPresenter;

    /**
     * Injected by the subclass's injector.
     */
    @Inject
    public PostFavouritePresenter postFavouritePresenter;

    public Post post;
    public boolean favouriteState;

    public abstract int getLayoutId();

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public boolean usesDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isToolbarEnabled() && getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(isBackEnabled());
        }
    }

    public boolean isBackEnabled() {
        return false;
    }

    public boolean isToolbarEnabled() {
        return true;
    }

    public boolean hasFavouriteAction() {
        return false;
    }

    @Override
    public boolean hasFavouriteMenu() {
        return hasFavouriteAction();
    }

    @Override
    public boolean hasShareMenu() {
        return true;
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void onFavouriteSelected() {
        toggleFavourite();
    }

    /**
     * Screens with the favourite menu flip the post's favourite state here.
     */
    public void toggleFavourite() {
        UseCaseData forwardedData = new UseCaseData();
        forwardedData.values.put("is_favourite", !(post.isFavourite() != null && post.isFavourite()));
        postFavouritePresenter.sync(forwardedData);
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
    public void finishWithResult() {
        Intent data = new Intent();
        data.putExtra("key_favourite_status", post.isFavourite());
        data.putExtra("key_favourite_count", post.getLikes());
        data.putExtra("key_share_count", post.getUnSyncedShareCount());
        setResult(RESULT_OK, data);
        finish();
    }

    public void showPost(Post post) {
        this.post = post;
        favouriteState = post != null && post.isFavourite() != null && post.isFavourite();
        dataBinding.setVariable(BR.post, post);
    }

    public void showLikeStatus(Boolean isLiked) {
        // A successful toggle flips the current state.
        boolean newState = isLiked ? !favouriteState : favouriteState;
        post.setIsFavourite(newState);
        int likes = (post.getLikes() != null ? post.getLikes() : 0);
        post.setLikes(newState != favouriteState ? (newState ? likes + 1 : likes - 1) : likes);
        dataBinding.setVariable(BR.post, post);
        favouriteState = post.isFavourite();
        invalidateOptionsMenu();
    }

    public void showBookmarkStatus(boolean isBookmarked) {
        post.setUnSyncedShareCount(post.getUnSyncedShareCount() + 1);
        dataBinding.setVariable(BR.post, post);
    }

    public void refreshPost() {
        post.setUnSyncedViewCount(post.getUnSyncedViewCount() + 1);
    }

    public void showPosts(List<Post> posts, int offSetValue) {
        dataBinding.setVariable(BR.posts, posts);
    }

    /**
     * A similar post opens in a new screen of the same kind.
     */
    public void onItemClick(BaseModel baseModel, int position) {
        Intent intent = new Intent(this, getClass());
        intent.putExtra("key_post", baseModel);
        startActivity(intent);
    }

    public void showLoading() {
    }

    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(dataBinding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    public ActivityModule getActivityModule() {
        return createActivityModule();
    }

    /**
     * Opens the system share sheet for the post and counts the share.
     */
    public void share(Post post) {
        if (post == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, post.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, post.getTitle() + (post.getDescription() != null ? "\n" + post.getDescription() : ""));
        startActivity(Intent.createChooser(shareIntent, post.getTitle()));
        if (shareCountPresenter != null) {
            // The post is the one the screen's DataModule was built for.
            shareCountPresenter.sync(new UseCaseData());
        }
    }
}
