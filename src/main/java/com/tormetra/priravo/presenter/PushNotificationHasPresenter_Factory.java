package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationHasPresenter_Factory implements Factory<PushNotificationHasPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PushNotificationHasPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PushNotificationHasPresenter get() {
    return new PushNotificationHasPresenter(useCaseProvider.get());
  }
}
