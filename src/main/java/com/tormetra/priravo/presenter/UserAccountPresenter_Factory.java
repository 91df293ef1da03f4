package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserAccountPresenter_Factory implements Factory<UserAccountPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public UserAccountPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public UserAccountPresenter get() {
    return new UserAccountPresenter(useCaseProvider.get());
  }
}
