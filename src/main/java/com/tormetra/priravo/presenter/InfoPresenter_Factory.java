/*
 * Supplies InfoPresenter objects for Dagger: each get() builds a new presenter around the UseCase
 * its provider returns at that call.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfoPresenter_Factory implements Factory<InfoPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public InfoPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public InfoPresenter get() {
    return new InfoPresenter(useCaseProvider.get());
  }
}
