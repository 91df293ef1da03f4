/*
 * Fills an FSDMainAcitivity's injectable fields. The question-count provider is handed to the
 * base-activity injector, then the provider and service-type presenters are each obtained with
 * get() and assigned directly to the activity.
 */
package com.tormetra.priravo.ui.activity.fsd;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FSDMainAcitivity_MembersInjector implements MembersInjector<FSDMainAcitivity> {
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<FSDProviderPresenter> providerPresenterProvider;

  public final Provider<FSDServiceTypePresenter> serviceTypePresenterProvider;

  public FSDMainAcitivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider,
      Provider<FSDProviderPresenter> providerPresenterProvider,
      Provider<FSDServiceTypePresenter> serviceTypePresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.providerPresenterProvider = providerPresenterProvider;
    this.serviceTypePresenterProvider = serviceTypePresenterProvider;
  }

  @Override
  public void injectMembers(FSDMainAcitivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection runs before the subclass fields are set. The provider itself is passed
    // on rather than a value obtained here.
    BaseActivity_MembersInjector.injectQuestionPresenter(
        instance, questionCountPresenterProvider);
    instance.providerPresenter = providerPresenterProvider.get();
    instance.serviceTypePresenter = serviceTypePresenterProvider.get();
  }
}
