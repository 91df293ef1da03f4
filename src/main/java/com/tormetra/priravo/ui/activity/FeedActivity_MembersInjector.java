/*
 * Injects the presenters a FeedActivity needs. The question-count provider is passed to the base
 * activity's injector and the post-list presenter is assigned directly from its provider.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.PostListPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedActivity_MembersInjector implements MembersInjector {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<PostListPresenter> postListPresenterProvider;

  public FeedActivity_MembersInjector(Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider, Provider<PostListPresenter> postListPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.postListPresenterProvider = postListPresenterProvider;
  }

  @Override
  public void injectMembers(Object o) {
    // A wrong type fails here with ClassCastException, while null passes the cast and hits the
    // explicit NullPointerException below.
    FeedActivity instance = (FeedActivity) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on unevaluated so the base injector fills the inherited field.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // Each injection overwrites the field with a fresh get() result.
    instance.postListPresenter = postListPresenterProvider.get();
  }
}
