package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationDeletePresenter_Factory implements Factory<PushNotificationDeletePresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PushNotificationDeletePresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PushNotificationDeletePresenter get() {
    return new PushNotificationDeletePresenter(useCaseProvider.get());
  }
}
