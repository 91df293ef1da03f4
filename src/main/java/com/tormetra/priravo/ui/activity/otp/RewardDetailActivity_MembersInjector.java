/*
 * Dagger injector for RewardDetailActivity. It holds a provider for the question notification
 * count presenter. injectMembers delegates to BaseActivity's injector to fill the inherited
 * presenter field, because this class declares no injected fields of its own.
 */
package com.tormetra.priravo.ui.activity.otp;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RewardDetailActivity_MembersInjector implements MembersInjector<RewardDetailActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public RewardDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
  }

  @Override
  public void injectMembers(RewardDetailActivity instance) {
    // A null instance is rejected before anything is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
  }
}
