/*
 * Supplies FSDProviderBranchPresenter objects for Dagger: each get() builds a new presenter around
 * whatever UseCase the provider returns at that call, and no presenter is kept here.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FSDProviderBranchPresenter_Factory implements Factory<FSDProviderBranchPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public FSDProviderBranchPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FSDProviderBranchPresenter get() {
    return new FSDProviderBranchPresenter(useCaseProvider.get());
  }
}
