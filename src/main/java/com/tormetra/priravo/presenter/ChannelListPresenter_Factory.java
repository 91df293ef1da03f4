package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelListPresenter_Factory implements Factory<ChannelListPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public ChannelListPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public ChannelListPresenter get() {
    return new ChannelListPresenter(useCaseProvider.get());
  }
}
