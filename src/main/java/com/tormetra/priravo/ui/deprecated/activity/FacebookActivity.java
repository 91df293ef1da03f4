package com.tormetra.priravo.ui.deprecated.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.module.ActivityModule;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;

import javax.inject.Inject;

/**
 * Base of the old post screens: a data-bound layout, an up button, the share menu (a share
 * intent, counted through the share count presenter) and an optional favourite menu.
 */
@Deprecated
public abstract class FacebookActivity extends BaseActivity {

    /**
     * Injected by the subclass's injector.
     */
    @Inject
    public PostShareCountPresenter shareCountPresenter;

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
