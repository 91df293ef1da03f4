package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LatestContentPresenter_Factory implements Factory<LatestContentPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public LatestContentPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public LatestContentPresenter get() {
    return new LatestContentPresenter(useCaseProvider.get());
  }
}
