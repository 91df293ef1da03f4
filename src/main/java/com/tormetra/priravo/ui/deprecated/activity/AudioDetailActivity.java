/*
 * Shows one post as an audio item with similar posts below it, on top of FacebookActivity's shared
 * post handling. onCreate reads the post from the intent and fails without one, binds it to the
 * layout, builds a data component keyed on the post's id and injects the presenters from it. It
 * then attaches this screen to each presenter, counts a view through the view count presenter and
 * requests the first ten similar posts.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.tormetra.interactor.UseCaseData;
import com.tormetra.model.Post;
import com.tormetra.priravo.R;
import com.tormetra.priravo.databinding.ActivityAudioDetailBinding;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.module.DataModule;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter;
import com.tormetra.priravo.presenter.AudioOperationsPresenter;
import com.tormetra.priravo.presenter.deprecated.SimilarPostPresenter;
import com.tormetra.priravo.ui.deprecated.interfaces.PostListView;
import com.tormetra.priravo.ui.interfaces.ListItemClickListener;
import com.tormetra.priravo.ui.views.PostDetailView;

import javax.inject.Inject;

/**
 * The old audio screen: the post passed under "key_post", with similar posts under it. Opening it counts a view,
 * the menu shares it or flips its favourite state, and leaving returns the favourite state and the
 * like and share counts.
 */
@Deprecated
public class AudioDetailActivity extends FacebookActivity implements PostDetailView, PostListView, ListItemClickListener {

    /**
     * Set by the data component's injector in onCreate; these fields are null until then.
     */
    @Inject public PostShareCountPresenter postShareCountPresenter;
    @Inject public PostViewCountPresenter postViewCountPresenter;
    @Inject public SimilarPostPresenter similarPostPresenter;
    @Inject public AudioOperationsPresenter audioOperationsPresenter;

    /**
     * Annotated for ButterKnife with these layout ids.
     */
    @BindView(R.id.scroll_view) public NestedScrollView mScrollView;
    @BindView(R.id.audio_time) public TextView mAudioTime;
    @BindView(R.id.play) public ImageView mPlayBtn;
    @BindView(R.id.seekbar) public SeekBar mSeekbar;
    @BindView(R.id.app_bar) public AppBarLayout mAppBar;
    @BindView(R.id.collapsing_toolbar) public CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R.id.buffering) public TextView bufferingText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        post = (Post) getIntent().getSerializableExtra("key_post");
        // Without a post, neither the binding nor the post-keyed data module can be built, so the
        // screen fails immediately.
        if (post == null) {
            throw new IllegalStateException("A post must be provided.");
        }
        // A null favourite flag counts as not favourite; this is the baseline that showLikeStatus
        // flips.
        favouriteState = post.isFavourite() != null ? post.isFavourite() : false;
        ((ActivityAudioDetailBinding) dataBinding).setPost(post);
        ((ActivityAudioDetailBinding) dataBinding).setListener(this);

        // The data module is keyed on this post, so the post is read before the component is
        // built.
        DaggerDataComponent dataComponent = (DaggerDataComponent) DaggerDataComponent.builder()
                .setActivityModule(getActivityModule())
                .setDataModule(new DataModule(post.getId()))
                .setApplicationComponent(getApplicationComponent())
                .build();
        // The presenter fields are null until this call, so every attachView call has to come
        // after it.
        dataComponent.audioDetailActivityMembersInjector.injectMembers(this);
        // The share menu counts through the base class's presenter.
        shareCountPresenter = postShareCountPresenter;

        // Each presenter gets this screen as its view before any request is made.
        postShareCountPresenter.attachView(this);
        postFavouritePresenter.attachView(this);
        postViewCountPresenter.attachView(this);
        similarPostPresenter.attachView(this);
        audioOperationsPresenter.attachView(this);

        // Carries no values; the post id was already given to the DataModule above.
        postViewCountPresenter.sync(new UseCaseData());
        // Similar posts fill the list below the post.
        UseCaseData similarData = new UseCaseData();
        // First page of similar posts: offset 0, limit 10.
        similarData.values.put("offset", 0);
        similarData.values.put("limit", 10);
        similarPostPresenter.initialize(similarData);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public String getScreenName() {
        return "Audio Detail Screen";
    }

    @Override
    public boolean isBackEnabled() {
        // Turns on the up arrow in FacebookActivity.onCreate; pressing it finishes the screen with
        // the favourite and count result.
        return true;
    }

    @Override
    public boolean hasFavouriteAction() {
        // Makes FacebookActivity.hasFavouriteMenu return true, so the favourite menu is shown and
        // selecting it calls toggleFavourite.
        return true;
    }
}
