package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionNotificationCountPresenter_Factory implements Factory<QuestionNotificationCountPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public QuestionNotificationCountPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public QuestionNotificationCountPresenter get() {
    return new QuestionNotificationCountPresenter(useCaseProvider.get());
  }
}
