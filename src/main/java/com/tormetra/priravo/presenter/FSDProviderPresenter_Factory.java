/*
 * Supplies FSDProviderPresenter objects for Dagger: each get() call builds a new presenter from
 * the UseCase the provider returns at that call, with nothing cached here.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FSDProviderPresenter_Factory implements Factory<FSDProviderPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public FSDProviderPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FSDProviderPresenter get() {
    return new FSDProviderPresenter(useCaseProvider.get());
  }
}
