/*
 * Fills the injectable fields of an FSDLoanDetailActivity from four Dagger providers stored at
 * construction. The question-count provider is passed on to the base-activity injector. The three
 * FSD presenters are each obtained with get() when injection runs and are assigned straight to the
 * activity's fields.
 */
package com.tormetra.priravo.ui.activity.fsd;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FSDLoanDetailActivity_MembersInjector
    implements MembersInjector<FSDLoanDetailActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<FSDProviderPresenter> providerPresenterProvider;

  public final Provider<FSDServiceTypePresenter> serviceTypePresenterProvider;

  public final Provider<FSDServiceDetailPresenter> serviceDetailPresenterProvider;

  public FSDLoanDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider,
      Provider<FSDProviderPresenter> providerPresenterProvider,
      Provider<FSDServiceTypePresenter> serviceTypePresenterProvider,
      Provider<FSDServiceDetailPresenter> serviceDetailPresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.providerPresenterProvider = providerPresenterProvider;
    this.serviceTypePresenterProvider = serviceTypePresenterProvider;
    this.serviceDetailPresenterProvider = serviceDetailPresenterProvider;
  }

  @Override
  public void injectMembers(FSDLoanDetailActivity instance) {
    // A null activity is rejected before any provider is asked for a value, so nothing is built
    // when there is nowhere to put it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's field is filled first, through the base injector, and only then this
    // class's own fields. The provider itself is passed on, not a value obtained here.
    BaseActivity_MembersInjector.injectQuestionPresenter(
        instance, questionCountPresenterProvider);
    instance.providerPresenter = providerPresenterProvider.get();
    instance.serviceTypePresenter = serviceTypePresenterProvider.get();
    instance.serviceDetailPresenter = serviceDetailPresenterProvider.get();
  }
}
