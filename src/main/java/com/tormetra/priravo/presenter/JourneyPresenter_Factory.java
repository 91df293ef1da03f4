/*
 * Supplies JourneyPresenter objects for Dagger: every get() call constructs a new presenter around
 * the UseCase its provider returns at that moment.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JourneyPresenter_Factory implements Factory<JourneyPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public JourneyPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public JourneyPresenter get() {
    return new JourneyPresenter(useCaseProvider.get());
  }
}
