/*
 * Opens one post from a link. The post id comes from the link's last path segment or, failing
 * that, from the "key_id" extra. A data component keyed on that id is built, and the single post
 * presenter loads the post. The presenter answers through showPost, which routes the post by data
 * type to an old detail screen, or through showMessage. Both of those callbacks finish this
 * screen, so it stays open only while the load runs.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.SinglePostPresenter;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;

/**
 * Opens a post from a shared (Facebook) link: the link's last path segment is the post id. The
 * post is loaded and shown in the old detail screen of its kind, then this screen closes.
 */
@Deprecated
public class FacebookParseActivity extends BaseActivity implements PostDetailView {

    @Inject
    public SinglePostPresenter singlePostPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A boxed Long lets null mean that the link gave no usable id, which is kept apart from
        // any parsed number.
        Long postId = null;
        Uri link = getIntent().getData();
        if (link != null && link.getLastPathSegment() != null) {
            try {
                // For example, a link ending in "/123" gives 123. A link ending in "/abc" throws,
                // and postId stays null.
                postId = Long.valueOf(link.getLastPathSegment());
            } catch (NumberFormatException ignored) {
                // not a post link
            }
        }
        if (postId == null) {
            // Without a numeric link segment or a "key_id" extra, the id becomes -1, and that
            // value still goes into the DataModule.
            postId = getIntent().getLongExtra("key_id", -1L);
        }
        // The single post use case is built for the post id in the data module.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(createActivityModule())
                .setDataModule(new DataModule(postId))
                .setApplicationComponent(getApplicationComponent())
                .build();
        // Injection has to come before the next two lines, because singlePostPresenter is null
        // until this call sets it.
        dataComponent.facebookParseActivityMembersInjector.injectMembers(this);
        singlePostPresenter.attachView(this);
        // The UseCaseData is empty because the post id already travels in the DataModule.
        singlePostPresenter.initialize(new UseCaseData());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_facebook_parse;
    }

    @Override
    public String getScreenName() {
        return "Facebook Parse Screen";
    }

    @Override
    public boolean hasQuestionAnswerMenu() {
        return false;
    }

    @Override
    public void showPost(Post post) {
        // The intent stays null for a null post or for a data type outside 1 to 4, and in that
        // case no screen is opened.
        Intent intent = null;
        if (post != null) {
            switch (post.getDataType()) {
                case 1:
                    intent = new Intent(this, AudioDetailActivity.class);
                    break;
                case 2:
                    intent = new Intent(this, VideoDetailActivity.class);
                    break;
                case 3:
                case 4:
                    intent = new Intent(this, ArticleDetailActivity.class);
                    break;
                default:
                    break;
            }
        }
        if (intent != null) {
            intent.putExtra("key_post", post);
            startActivity(intent);
        }
        // The screen finishes even when no detail screen was started.
        finish();
    }

    @Override
    public void showLikeStatus(Boolean currentState) {
    }

    @Override
    public void showBookmarkStatus(boolean isBookmarked) {
    }

    @Override
    public void refreshPost() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        // A message also closes the screen, so a failed load ends here.
        finish();
    }
}
