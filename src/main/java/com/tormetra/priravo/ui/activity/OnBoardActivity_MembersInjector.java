/*
 * Injects an OnBoardActivity from two Dagger providers: the question-count presenter through the
 * base activity's injector, and the country list presenter straight into the activity's field.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardActivity_MembersInjector implements MembersInjector<OnBoardActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<CountryListPresenter> countryListPresenterProvider;

  public OnBoardActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<CountryListPresenter> countryListPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.countryListPresenterProvider = countryListPresenterProvider;
  }

  @Override
  public void injectMembers(OnBoardActivity instance) {
    // Rejects a null activity with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // get() runs on every injection, so each activity receives whatever instance the provider's
    // scope hands out.
    instance.countryListPresenter = countryListPresenterProvider.get();
  }
}
