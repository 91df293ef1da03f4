package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PodcastListPresenter_Factory implements Factory<PodcastListPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PodcastListPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PodcastListPresenter get() {
    return new PodcastListPresenter(useCaseProvider.get());
  }
}
