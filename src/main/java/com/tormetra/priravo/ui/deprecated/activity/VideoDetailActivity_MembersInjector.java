/*
 * Fills a VideoDetailActivity's presenter fields from five providers held since construction. The
 * base-class question presenter is set first, and then the share count, similar post, favourite
 * and view count presenters are read from their providers. VideoDetailActivity calls this in
 * onCreate, right after building its post-keyed data component and before attaching any presenter.
 * After this call it points the base class's shareCountPresenter at the injected share presenter.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter;
import com.tormetra.priravo.presenter.deprecated.SimilarPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-class presenter and the share, similar posts, favourite and view count presenters of a VideoDetailActivity.
 */
public final class VideoDetailActivity_MembersInjector implements MembersInjector<VideoDetailActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<PostShareCountPresenter> postShareCountPresenterProvider;

  public final Provider<SimilarPostPresenter> similarPostPresenterProvider;

  public final Provider<PostFavouritePresenter> postFavouritePresenterProvider;

  public final Provider<PostViewCountPresenter> postViewCountPresenterProvider;

  /**
   * The component passes the providers positionally. Each one has a distinct presenter type, so
   * swapping two arguments would not compile.
   */
  public VideoDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<PostShareCountPresenter> postShareCountPresenterProvider,
      Provider<SimilarPostPresenter> similarPostPresenterProvider,
      Provider<PostFavouritePresenter> postFavouritePresenterProvider,
      Provider<PostViewCountPresenter> postViewCountPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.postShareCountPresenterProvider = postShareCountPresenterProvider;
    this.similarPostPresenterProvider = similarPostPresenterProvider;
    this.postFavouritePresenterProvider = postFavouritePresenterProvider;
    this.postViewCountPresenterProvider = postViewCountPresenterProvider;
  }

  @Override
  public void injectMembers(VideoDetailActivity instance) {
    // A null target fails at once, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through BaseActivity's injector.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    instance.postShareCountPresenter = postShareCountPresenterProvider.get();
    instance.similarPostPresenter = similarPostPresenterProvider.get();
    // VideoDetailActivity itself does not declare postFavouritePresenter, so this sets an
    // inherited field. onCreate attaches it along with the other presenters.
    instance.postFavouritePresenter = postFavouritePresenterProvider.get();
    instance.postViewCountPresenter = postViewCountPresenterProvider.get();
  }
}
