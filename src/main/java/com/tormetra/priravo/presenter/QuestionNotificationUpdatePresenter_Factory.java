package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionNotificationUpdatePresenter_Factory implements Factory<QuestionNotificationUpdatePresenter> {
  public final Provider<UseCase> useCaseProvider;

  public QuestionNotificationUpdatePresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public QuestionNotificationUpdatePresenter get() {
    return new QuestionNotificationUpdatePresenter(useCaseProvider.get());
  }
}
