/*
 * Supplies FSDServiceDetailPresenter objects for Dagger: every get() call constructs a new
 * presenter around the UseCase its provider returns at that moment, and no instance is kept.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FSDServiceDetailPresenter_Factory implements Factory<FSDServiceDetailPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public FSDServiceDetailPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FSDServiceDetailPresenter get() {
    return new FSDServiceDetailPresenter(useCaseProvider.get());
  }
}
