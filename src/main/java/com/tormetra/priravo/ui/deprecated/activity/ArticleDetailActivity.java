package com.tormetra.priravo.ui.deprecated.activity;

import android.os.Bundle;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.ArticleDetailDataBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter;
import com.tormetra.priravo.ui.deprecated.interfaces.PostListView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;

/**
 * The old article screen: the post passed under "key_post". Opening it counts a view,
 * the menu shares it or flips its favourite state, and leaving returns the favourite state and the
 * like and share counts.
 */
@Deprecated
public class ArticleDetailActivity extends FacebookActivity implements PostDetailView, PostListView, ListItemClickListener {

    @Inject public PostShareCountPresenter postShareCountPresenter;
    @Inject public PostViewCountPresenter postViewCountPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        post = (Post) getIntent().getSerializableExtra("key_post");
        if (post == null) {
            throw new IllegalStateException("A post must be provided.");
        }
        favouriteState = post.isFavourite() != null ? post.isFavourite() : false;
        ((ArticleDetailDataBinding) dataBinding).setPost(post);
        ((ArticleDetailDataBinding) dataBinding).setListener(this);

        // The data module is keyed on this post, so the post is read before the component is
        // built.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(getActivityModule())
                .setDataModule(new DataModule(post.getId()))
                .setApplicationComponent(getApplicationComponent())
                .build();
        dataComponent.articleDetailActivityMembersInjector.injectMembers(this);
        // The share menu counts through the base class's presenter.
        shareCountPresenter = postShareCountPresenter;

        postShareCountPresenter.attachView(this);
        postFavouritePresenter.attachView(this);
        postViewCountPresenter.attachView(this);

        postViewCountPresenter.sync(new UseCaseData());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    public String getScreenName() {
        return "Article Detail Screen";
    }

    @Override
    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public boolean hasFavouriteAction() {
        return true;
    }
}
