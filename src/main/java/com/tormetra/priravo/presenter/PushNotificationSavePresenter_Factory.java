package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationSavePresenter_Factory implements Factory<PushNotificationSavePresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PushNotificationSavePresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PushNotificationSavePresenter get() {
    return new PushNotificationSavePresenter(useCaseProvider.get());
  }
}
