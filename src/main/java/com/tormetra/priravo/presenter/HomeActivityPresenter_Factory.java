/*
 * Supplies HomeActivityPresenter objects for Dagger: each get() builds a new presenter from the
 * UseCase its provider returns at that call, and keeps no instance.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeActivityPresenter_Factory implements Factory<HomeActivityPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public HomeActivityPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    return new HomeActivityPresenter(useCaseProvider.get());
  }
}
