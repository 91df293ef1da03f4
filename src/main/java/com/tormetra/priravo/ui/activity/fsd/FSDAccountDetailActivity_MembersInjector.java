/*
 * Injects the presenters an FSD account detail activity needs: the constructor stores four
 * providers, and injectMembers pulls an object from each and writes it into the given activity.
 * The question-count provider goes through the base activity's injector first, then the three FSD
 * presenter fields are set directly.
 */
package com.tormetra.priravo.ui.activity.fsd;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FSDAccountDetailActivity_MembersInjector implements MembersInjector<FSDAccountDetailActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<FSDProviderPresenter> providerPresenterProvider;

  public final Provider<FSDServiceTypePresenter> serviceTypePresenterProvider;

  public final Provider<FSDServiceDetailPresenter> serviceDetailPresenterProvider;

  public FSDAccountDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<FSDProviderPresenter> providerPresenterProvider,
      Provider<FSDServiceTypePresenter> serviceTypePresenterProvider,
      Provider<FSDServiceDetailPresenter> serviceDetailPresenterProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.providerPresenterProvider = providerPresenterProvider;
    this.serviceTypePresenterProvider = serviceTypePresenterProvider;
    this.serviceDetailPresenterProvider = serviceDetailPresenterProvider;
  }

  @Override
  public void injectMembers(FSDAccountDetailActivity instance) {
    // A null activity is rejected up front, so none of the providers is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class member wiring is delegated by passing the provider itself, not a value taken from
    // it, and it runs before the subclass fields are set.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // Each get() is called once per injection; whether it yields a new or shared presenter is up
    // to the provider.
    instance.providerPresenter = providerPresenterProvider.get();
    instance.serviceTypePresenter = serviceTypePresenterProvider.get();
    instance.serviceDetailPresenter = serviceDetailPresenterProvider.get();
  }
}
