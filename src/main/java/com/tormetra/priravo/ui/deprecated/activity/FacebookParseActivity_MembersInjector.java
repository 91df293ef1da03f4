/*
 * Fills the two injected fields of a FacebookParseActivity from providers held since construction.
 * The base-class question presenter is set through BaseActivity's injector, and then
 * singlePostPresenter is set. FacebookParseActivity calls this from onCreate before it touches the
 * presenter.
 */
package com.tormetra.priravo.ui.deprecated.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.deprecated.SinglePostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the base-class presenter and the single post presenter of a FacebookParseActivity.
 */
public final class FacebookParseActivity_MembersInjector implements MembersInjector<FacebookParseActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<SinglePostPresenter> singlePostPresenterProvider;

  public FacebookParseActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<SinglePostPresenter> singlePostPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.singlePostPresenterProvider = singlePostPresenterProvider;
  }

  @Override
  public void injectMembers(FacebookParseActivity instance) {
    // A null target fails at once, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is set first, through BaseActivity's injector.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // The field is assigned directly, so singlePostPresenter must stay accessible from this
    // package.
    instance.singlePostPresenter = singlePostPresenterProvider.get();
  }
}
