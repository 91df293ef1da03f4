/*
 * Fills the injected presenter fields of an ArticleDetailActivity from the providers passed in at
 * construction. injectMembers sets the base-class question presenter through BaseActivity's
 * injector, then asks each provider for a presenter and assigns it. The activity attaches itself
 * to these presenters only after this call has returned.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostFavouritePresenter;
import com.tormetra.priravo.presenter.deprecated.PostShareCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostViewCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-class presenter and the share, favourite and view count presenters of an ArticleDetailActivity.
 */
public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  /**
   * Each provider is asked once per injectMembers call; whether get returns a new presenter or a
   * shared one depends on the provider.
   */
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<PostShareCountPresenter> postShareCountPresenterProvider;

  public final Provider<PostFavouritePresenter> postFavouritePresenterProvider;

  public final Provider<PostViewCountPresenter> postViewCountPresenterProvider;

  public ArticleDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<PostShareCountPresenter> postShareCountPresenterProvider,
      Provider<PostFavouritePresenter> postFavouritePresenterProvider,
      Provider<PostViewCountPresenter> postViewCountPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.postShareCountPresenterProvider = postShareCountPresenterProvider;
    this.postFavouritePresenterProvider = postFavouritePresenterProvider;
    this.postViewCountPresenterProvider = postViewCountPresenterProvider;
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // A null activity is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through BaseActivity's injector.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // This sets the subclass field; the activity copies it into the base class's
    // shareCountPresenter after injection, which this injector does not set.
    instance.postShareCountPresenter = postShareCountPresenterProvider.get();
    // postFavouritePresenter is the FacebookActivity field that ArticleDetailActivity attaches to
    // without declaring it.
    instance.postFavouritePresenter = postFavouritePresenterProvider.get();
    instance.postViewCountPresenter = postViewCountPresenterProvider.get();
  }
}
