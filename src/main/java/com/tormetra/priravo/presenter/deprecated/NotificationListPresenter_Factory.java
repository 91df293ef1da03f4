package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public NotificationListPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public NotificationListPresenter get() {
    return new NotificationListPresenter(useCaseProvider.get());
  }
}
