/*
 * Fills the injected fields of a HomeActivity from four Dagger providers. The question-count
 * presenter goes through the base activity's own injector. The remaining three presenters are
 * assigned directly to the activity's fields.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.HomeActivityPresenter;
import com.tormetra.priravo.presenter.OnBoardingPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<OnBoardingPresenter> onBoardingPresenterProvider;

  public final Provider<HomeActivityPresenter> homeActivityPresenterProvider;

  public final Provider<CountryListPresenter> countryListPresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<OnBoardingPresenter> onBoardingPresenterProvider,
      Provider<HomeActivityPresenter> homeActivityPresenterProvider,
      Provider<CountryListPresenter> countryListPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.onBoardingPresenterProvider = onBoardingPresenterProvider;
    this.homeActivityPresenterProvider = homeActivityPresenterProvider;
    this.countryListPresenterProvider = countryListPresenterProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity fails with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegates to the base injector, handing it the provider itself rather than an instance.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // Each get() asks its provider anew, so whether the activity shares a presenter with other
    // objects depends on that provider's scope.
    instance.onBoardingPresenter = onBoardingPresenterProvider.get();
    instance.homeActivityPresenter = homeActivityPresenterProvider.get();
    instance.countryListPresenter = countryListPresenterProvider.get();
  }
}
