/*
 * Injects the presenters that the remittance detail activity needs. The constructor stores four
 * providers. Each call to injectMembers hands the question-count presenter provider to the base
 * activity's helper, then asks each of the other three providers for an instance and assigns it
 * straight to the matching activity field. Dagger's MembersInjector interface lets the graph fill
 * in an activity that the platform has already created.
 */
package com.tormetra.priravo.ui.activity.fsd;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FSDRemittanceDetailActivity_MembersInjector
    implements MembersInjector<FSDRemittanceDetailActivity> {
  /**
   * Passed whole to the base activity helper rather than resolved here, so that helper decides
   * when to call get().
   */
  public final Provider<QuestionNotificationCountPresenter>
      questionNotificationCountPresenterProvider;

  public final Provider<FSDProviderPresenter> fsdProviderPresenterProvider;

  public final Provider<FSDServiceTypePresenter> fsdServiceTypePresenterProvider;

  public final Provider<FSDServiceDetailPresenter> fsdServiceDetailPresenterProvider;

  public FSDRemittanceDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<FSDProviderPresenter> fsdProviderPresenterProvider,
      Provider<FSDServiceTypePresenter> fsdServiceTypePresenterProvider,
      Provider<FSDServiceDetailPresenter> fsdServiceDetailPresenterProvider) {
    this.questionNotificationCountPresenterProvider =
        questionNotificationCountPresenterProvider;
    this.fsdProviderPresenterProvider = fsdProviderPresenterProvider;
    this.fsdServiceTypePresenterProvider = fsdServiceTypePresenterProvider;
    this.fsdServiceDetailPresenterProvider = fsdServiceDetailPresenterProvider;
  }

  @Override
  public void injectMembers(FSDRemittanceDetailActivity instance) {
    // Rejects a null target before any provider is touched, so a failed call leaves no presenter
    // half-created.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then the subclass fields below.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance,
        questionNotificationCountPresenterProvider);
    // Each injection calls get() once per provider; whether that returns a fresh or a shared
    // presenter is up to the provider's binding.
    instance.providerPresenter = fsdProviderPresenterProvider.get();
    instance.serviceTypePresenter = fsdServiceTypePresenterProvider.get();
    instance.serviceDetailPresenter = fsdServiceDetailPresenterProvider.get();
  }
}
