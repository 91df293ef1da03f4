/*
 * Fills a SearchListActivity's injected fields: injectMembers rejects a null instance, then lets
 * BaseActivity_MembersInjector set the base class's question count presenter and assigns
 * postListPresenter from its provider's get(). Both providers are fixed at construction.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.PostListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchListActivity_MembersInjector implements MembersInjector<SearchListActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<PostListPresenter> postListPresenterProvider;

  public SearchListActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider, Provider<PostListPresenter> postListPresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.postListPresenterProvider = postListPresenterProvider;
  }

  @Override
  public void injectMembers(SearchListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class part is filled before the activity's own field.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionCountPresenterProvider);
    instance.postListPresenter = postListPresenterProvider.get();
  }
}
