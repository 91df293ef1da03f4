package com.tormetra.priravo.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.AudioOperationsPresenter;
import com.tormetra.priravo.presenter.PostDetailPresenter;
import com.tormetra.priravo.presenter.PostFavouritePresenter;
import com.tormetra.priravo.presenter.PostSharePresenter;
import com.tormetra.priravo.R;
import com.tormetra.priravo.ui.activity.ArticleDetailActivity;
import com.tormetra.priravo.ui.activity.AudioDetailActivity;
import com.tormetra.priravo.ui.activity.PlaceDetailActivity;
import com.tormetra.priravo.ui.activity.VideoDetailActivity;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;

/**
 * Base of the post detail screens (article, audio, video, place). The post id comes as the
 * "key_id" extra, or as the post_id query parameter of a link; the post is loaded through the
 * post detail presenter, whose use case is keyed on that id, and each screen binds it in
 * bindPost. Favourite and share are menu actions.
 */
public abstract class PostDetailActivity extends MediaServiceActivity implements PostDetailView {

    @Inject
    public PostDetailPresenter postDetailPresenter;

    @Inject
    public PostFavouritePresenter postFavouritePresenter;

    @Inject
    public AudioOperationsPresenter audioOperationsPresenter;

    @Inject
    public PostSharePresenter postSharePresenter;

    public Long postId;

    public Post post;

    @Override
    public boolean usesDataBinding() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The "key_id" extra the lists send is read here, where a screen's own link reading
        // (loadPostFromIntent) can't drop it.
        if (getIntent().hasExtra("key_id")) {
            postId = getIntent().getLongExtra("key_id", 0L);
            loadPost(true);
        } else {
            loadPostFromIntent();
        }
    }

    /**
     * Reads the id from the post_id query parameter of the link that opened the screen, and loads
     * the post.
     */
    public void loadPostFromIntent() {
        Intent intent = getIntent();
        if (intent.getData() != null && intent.getData().getQueryParameter("post_id") != null) {
            try {
                postId = Long.parseLong(intent.getData().getQueryParameter("post_id"));
            } catch (NumberFormatException e) {
                postId = null;
            }
        }
        if (postId != null) {
            loadPost(true);
        }
    }

    /**
     * The presenters are injected from a component whose data module carries the post id, since
     * the post detail and share use cases are built for one post.
     */
    public final void injectPresenters() {
        DaggerDataComponent.Builder builder = DaggerDataComponent.builder();
        builder.setApplicationComponent(getApplicationComponent());
        builder.setActivityModule(createActivityModule());
        builder.setDataModule(new DataModule(postId));
        ((DaggerDataComponent) builder.build()).postDetailActivityMembersInjector.injectMembers(this);
        postDetailPresenter.setView(this);
        postFavouritePresenter.setView(this);
        audioOperationsPresenter.setView(this);
        postSharePresenter.setView(this);
    }

    public void loadPost(boolean showLoading) {
        if (postDetailPresenter == null) {
            injectPresenters();
        }
        if (showLoading) {
            showRefreshing();
        }
        requestData();
    }

    /**
     * Shows the refresh indicator while the post loads; by default through showLoading, as the
     * place screen does.
     */
    public void showRefreshing() {
        showLoading();
    }

    public void requestData() {
        postDetailPresenter.execute(new UseCaseData());
    }

    /**
     * Shows the loaded post: the screen binds it, and the menu is rebuilt for its favourite state.
     */
    @Override
    public void showPost(Post post) {
        this.post = post;
        hideRefreshing();
        if (post == null) {
            return;
        }
        bindPost(post);
        invalidateOptionsMenu();
    }

    public abstract void bindPost(Post post);

    public void retry() {
        loadPost(true);
    }

    /**
     * Pull to refresh loads the post again.
     */
    public void onRefresh() {
        retry();
    }

    public void hideRefreshing() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        hideRefreshing();
    }

    @Override
    public void showMessage(String message) {
        hideRefreshing();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Takes whether the toggle succeeded: a success flips the stored state, and the like count
     * follows it.
     */
    @Override
    public void showLikeStatus(Boolean isLiked) {
        if (post == null || isLiked == null) {
            return;
        }
        boolean currentState = isLiked != getAppPreferences().isFavourite(post.getId());
        post.setIsFavourite(currentState);
        int likes = post.getLikes() != null ? post.getLikes() : 0;
        if (isLiked) {
            likes += currentState ? 1 : -1;
        }
        post.setLikes(likes);
        post.setTotalLikes(String.valueOf(likes));
        if (currentState) {
            getAppPreferences().addFavourite(post.getId());
        } else {
            getAppPreferences().removeFavourite(post.getId());
        }
        bindPost(post);
        invalidateOptionsMenu();
    }

    @Override
    public void showBookmarkStatus(boolean isBookmarked) {
        invalidateOptionsMenu();
    }

    @Override
    public void refreshPost() {
        loadPost(false);
    }

    @Override
    public boolean hasShareMenu() {
        return true;
    }

    @Override
    public boolean hasFavouriteMenu() {
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        MenuItem item = menu.findItem(R.id.action_favourite);
        if (item != null) {
            boolean favourite = post != null && getAppPreferences().isFavourite(post.getId());
            item.setIcon(favourite ? R.drawable.icon_favourite : R.drawable.icon_not_favourite);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            case R.id.action_share:
                sharePost();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for the opposite of the stored favourite state.
     */
    @Override
    public void onFavouriteSelected() {
        if (post == null) {
            return;
        }
        boolean newState = !getAppPreferences().isFavourite(post.getId());
        UseCaseData data = new UseCaseData();
        data.values.put("is_favourite", newState);
        data.values.put("post", post);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(post.getId()));
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, post.getTitle());
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, post.getType());
        getFirebaseAnalytics().logEvent("favourite", params);
        postFavouritePresenter.execute(data);
    }

    public void sharePost() {
        if (post == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(post.getId()));
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, post.getType());
        getFirebaseAnalytics().logEvent(FirebaseAnalytics.Event.SHARE, params);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, post.getTitle());
        shareIntent.putExtra(Intent.EXTRA_TEXT, post.getTitle());
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)));
        postSharePresenter.execute(new UseCaseData());
    }

    /**
     * The detail screen for a post, chosen by its type as the place screen does: audio, news and
     * text (article), video and place. Null for any other type. The id goes as "key_id".
     */
    public static Intent createIntent(android.content.Context context, Post post) {
        Intent intent = null;
        String type = post.getType() == null ? "" : post.getType();
        if (type.equalsIgnoreCase("audio")) {
            intent = new Intent(context, AudioDetailActivity.class);
        } else if (type.equalsIgnoreCase("news") || type.equalsIgnoreCase("text")) {
            intent = new Intent(context, ArticleDetailActivity.class);
        } else if (type.equalsIgnoreCase("video")) {
            intent = new Intent(context, VideoDetailActivity.class);
        } else if (type.equalsIgnoreCase("place")) {
            intent = new Intent(context, PlaceDetailActivity.class);
        }
        if (intent != null) {
            intent.putExtra("key_id", post.getId());
        }
        return intent;
    }

    @Override
    public void onDestroy() {
        if (postDetailPresenter != null) {
            postDetailPresenter.useCase.unsubscribe();
        }
        super.onDestroy();
    }
}
