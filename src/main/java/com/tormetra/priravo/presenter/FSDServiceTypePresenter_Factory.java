/*
 * Supplies FSDServiceTypePresenter objects for Dagger: each get() builds a new presenter around
 * the UseCase the provider returns at that call, keeping none itself.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FSDServiceTypePresenter_Factory implements Factory<FSDServiceTypePresenter> {
  public final Provider<UseCase> useCaseProvider;

  public FSDServiceTypePresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FSDServiceTypePresenter get() {
    return new FSDServiceTypePresenter(useCaseProvider.get());
  }
}
