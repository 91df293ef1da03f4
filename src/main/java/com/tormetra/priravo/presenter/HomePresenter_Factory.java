/*
 * Supplies HomePresenter objects for Dagger: every get() call constructs a new presenter around
 * the UseCase its provider returns then.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  public final Provider<UseCase> useCaseProvider;

  public HomePresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HomePresenter get() {
    return new HomePresenter(useCaseProvider.get());
  }
}
