package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationBlocksPresenter_Factory implements Factory<DestinationBlocksPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public DestinationBlocksPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public DestinationBlocksPresenter get() {
    return new DestinationBlocksPresenter(useCaseProvider.get());
  }
}
