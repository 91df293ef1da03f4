package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionNotificationListPresenter_Factory implements Factory<QuestionNotificationListPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public QuestionNotificationListPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public QuestionNotificationListPresenter get() {
    return new QuestionNotificationListPresenter(useCaseProvider.get());
  }
}
