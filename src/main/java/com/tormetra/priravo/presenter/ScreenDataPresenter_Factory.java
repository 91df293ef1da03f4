package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenDataPresenter_Factory implements Factory<ScreenDataPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public ScreenDataPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public ScreenDataPresenter get() {
    return new ScreenDataPresenter(useCaseProvider.get());
  }
}
