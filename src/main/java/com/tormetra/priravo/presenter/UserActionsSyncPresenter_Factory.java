package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserActionsSyncPresenter_Factory implements Factory<UserActionsSyncPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public UserActionsSyncPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public UserActionsSyncPresenter get() {
    return new UserActionsSyncPresenter(useCaseProvider.get());
  }
}
