/*
 * Supplies FSDProviderDetailPresenter objects for Dagger: every get() call constructs a new
 * presenter around the UseCase its provider returns at that moment, keeping no instance itself.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FSDProviderDetailPresenter_Factory implements Factory<FSDProviderDetailPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public FSDProviderDetailPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FSDProviderDetailPresenter get() {
    return new FSDProviderDetailPresenter(useCaseProvider.get());
  }
}
