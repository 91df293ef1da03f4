/*
 * Fills the injectable presenter fields of a DestinationDetailActivity from three providers
 * supplied when the injector is built. The question-count provider goes to the base activity's
 * injector, while the destination-blocks and country-list presenters are assigned here directly.
 */
package com.tormetra.priravo.ui.activity;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.DestinationBlocksPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestinationDetailActivity_MembersInjector implements MembersInjector {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<DestinationBlocksPresenter> destinationBlocksPresenterProvider;

  public final Provider<CountryListPresenter> countryListPresenterProvider;

  public DestinationDetailActivity_MembersInjector(Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider, Provider<DestinationBlocksPresenter> destinationBlocksPresenterProvider, Provider<CountryListPresenter> countryListPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.destinationBlocksPresenterProvider = destinationBlocksPresenterProvider;
    this.countryListPresenterProvider = countryListPresenterProvider;
  }

  @Override
  public void injectMembers(Object o) {
    // The cast comes first, so a non-null object of another type fails with ClassCastException,
    // while null passes the cast and is caught by the check below.
    DestinationDetailActivity instance = (DestinationDetailActivity) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is handed over rather than a value from get(), so the base injector
    // decides how it fills the inherited field.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // Each injectMembers call asks each of these two providers once for a value and overwrites
    // whatever the field held before.
    instance.destinationBlocksPresenter = destinationBlocksPresenterProvider.get();
    instance.countryListPresenter = countryListPresenterProvider.get();
  }
}
