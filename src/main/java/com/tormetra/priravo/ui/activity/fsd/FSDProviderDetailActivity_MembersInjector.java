/*
 * Fills FSDProviderDetailActivity's injected fields. It first hands the inherited question-count
 * presenter to BaseActivity_MembersInjector, then sets presenter from its provider. onCreate
 * reaches this through component.inject(this), so presenter is null before that call. Each
 * injection calls get() again, and the provider's scope decides whether that gives a fresh or
 * shared presenter.
 */
package com.tormetra.priravo.ui.activity.fsd;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.FSDProviderDetailPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FSDProviderDetailActivity_MembersInjector
    implements MembersInjector<FSDProviderDetailActivity> {
  private final Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider;

  private final Provider<FSDProviderDetailPresenter> presenterProvider;

  public FSDProviderDetailActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionCountPresenterProvider,
      Provider<FSDProviderDetailPresenter> presenterProvider) {
    this.questionCountPresenterProvider = questionCountPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FSDProviderDetailActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionCountPresenterProvider);
    instance.presenter = presenterProvider.get();
  }
}
