/*
 * Sets CertificateActivity's injected members from two providers. The base activity's question
 * presenter goes through BaseActivity_MembersInjector, and then the certificate repository is
 * stored for the activity's path-based loading. A null instance is rejected with
 * NullPointerException before any field is touched.
 */
package com.tormetra.priravo.ui.activity.otp;

import com.tormetra.data.repository.otp.CertificateRepository;
import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificateActivity_MembersInjector implements MembersInjector<CertificateActivity> {
  public final Provider<QuestionNotificationCountPresenter> presenterProvider;

  public final Provider<CertificateRepository> certificateRepositoryProvider;

  public CertificateActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> presenterProvider,
      Provider<CertificateRepository> certificateRepositoryProvider) {
    this.presenterProvider = presenterProvider;
    this.certificateRepositoryProvider = certificateRepositoryProvider;
  }

  @Override
  public void injectMembers(CertificateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, presenterProvider);
    // Calls get() on every injection, so whether instances are shared depends on how the provider
    // is scoped.
    instance.repository = certificateRepositoryProvider.get();
  }
}
