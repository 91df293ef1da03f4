/*
 * Dagger members injector for BaseActivity: injectMembers casts its argument, throws
 * NullPointerException on null and assigns questionNotificationPresenter from the provider.
 * BaseActivity.onCreate calls it through the data component before it requests the notification
 * count, which uses that presenter.
 */
package com.tormetra.priravo.base;

import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector {
  public final Provider<QuestionNotificationCountPresenter> questionPresenterProvider;

  public BaseActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionPresenterProvider) {
    this.questionPresenterProvider = questionPresenterProvider;
  }

  @Override
  public void injectMembers(Object object) {
    BaseActivity instance = (BaseActivity) object;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.questionNotificationPresenter = questionPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectQuestionPresenter(
      BaseActivity instance, Provider<QuestionNotificationCountPresenter> questionPresenterProvider) {
    instance.questionNotificationPresenter = questionPresenterProvider.get();
  }
}
