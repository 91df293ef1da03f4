package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SinglePostPresenter_Factory implements Factory<SinglePostPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public SinglePostPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public SinglePostPresenter get() {
    return new SinglePostPresenter(useCaseProvider.get());
  }
}
