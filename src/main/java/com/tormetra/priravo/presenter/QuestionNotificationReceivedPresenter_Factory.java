package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionNotificationReceivedPresenter_Factory implements Factory<QuestionNotificationReceivedPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public QuestionNotificationReceivedPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public QuestionNotificationReceivedPresenter get() {
    return new QuestionNotificationReceivedPresenter(useCaseProvider.get());
  }
}
