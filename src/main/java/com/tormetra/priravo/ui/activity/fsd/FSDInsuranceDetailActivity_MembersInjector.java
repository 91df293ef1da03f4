/*
 * Fills FSDInsuranceDetailActivity's injected fields from four Provider objects. The constructor,
 * or create, stores the providers. injectMembers first has the BaseActivity injector set the
 * question-count presenter. It then calls get on each remaining provider and assigns the results
 * to the activity's provider, service type and service detail presenter fields. Each injectMembers
 * call asks the providers again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.tormetra.priravo.ui.activity.fsd;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.FSDProviderPresenter;
import com.tormetra.priravo.presenter.FSDServiceDetailPresenter;
import com.tormetra.priravo.presenter.FSDServiceTypePresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for FSDInsuranceDetailActivity: the base-class presenter and the provider,
 * service type and service detail presenters.
 */
public final class FSDInsuranceDetailActivity_MembersInjector
    implements MembersInjector<FSDInsuranceDetailActivity> {
  /**
   * Handed to the base-class injector rather than resolved in this class.
   */
  public final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  public final Provider<FSDProviderPresenter> providerPresenterProvider;

  public final Provider<FSDServiceTypePresenter> serviceTypePresenterProvider;

  public final Provider<FSDServiceDetailPresenter> serviceDetailPresenterProvider;

  public FSDInsuranceDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider,
      Provider<FSDProviderPresenter> providerPresenterProvider,
      Provider<FSDServiceTypePresenter> serviceTypePresenterProvider,
      Provider<FSDServiceDetailPresenter> serviceDetailPresenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.providerPresenterProvider = providerPresenterProvider;
    this.serviceTypePresenterProvider = serviceTypePresenterProvider;
    this.serviceDetailPresenterProvider = serviceDetailPresenterProvider;
  }

  /**
   * Takes the same argument order as the constructor.
   */
  public static MembersInjector<FSDInsuranceDetailActivity> create(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider,
      Provider<FSDProviderPresenter> providerPresenterProvider,
      Provider<FSDServiceTypePresenter> serviceTypePresenterProvider,
      Provider<FSDServiceDetailPresenter> serviceDetailPresenterProvider) {
    return new FSDInsuranceDetailActivity_MembersInjector(
        questionCountPresenterProvider,
        providerPresenterProvider,
        serviceTypePresenterProvider,
        serviceDetailPresenterProvider);
  }

  @Override
  public void injectMembers(FSDInsuranceDetailActivity instance) {
    // A null target fails at once, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is injected before this class's own three.
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionCountPresenterProvider);
    instance.providerPresenter = providerPresenterProvider.get();
    instance.serviceTypePresenter = serviceTypePresenterProvider.get();
    instance.serviceDetailPresenter = serviceDetailPresenterProvider.get();
  }
}
