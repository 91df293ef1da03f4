/*
 * Fills the presenter fields of a QuestionDetailActivity from Dagger providers. The base-class
 * presenter is set through BaseActivity_MembersInjector, then this screen's detail and
 * notification-update presenters are set. Each injection calls get() on every provider; whether
 * that returns a shared instance depends on how the provider is scoped.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionDetailPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailActivity_MembersInjector implements MembersInjector<QuestionDetailActivity> {
  public final Provider<QuestionNotificationCountPresenter> notificationCountPresenterProvider;

  public final Provider<QuestionDetailPresenter> questionDetailPresenterProvider;

  public final Provider<QuestionNotificationUpdatePresenter> notificationUpdatePresenterProvider;

  public QuestionDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> notificationCountPresenterProvider,
      Provider<QuestionDetailPresenter> questionDetailPresenterProvider,
      Provider<QuestionNotificationUpdatePresenter> notificationUpdatePresenterProvider) {
    this.notificationCountPresenterProvider = notificationCountPresenterProvider;
    this.questionDetailPresenterProvider = questionDetailPresenterProvider;
    this.notificationUpdatePresenterProvider = notificationUpdatePresenterProvider;
  }

  @Override
  public void injectMembers(QuestionDetailActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the subclass fields are set last.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, notificationCountPresenterProvider);
    instance.questionDetailPresenter = questionDetailPresenterProvider.get();
    instance.notificationUpdatePresenter = notificationUpdatePresenterProvider.get();
  }
}
