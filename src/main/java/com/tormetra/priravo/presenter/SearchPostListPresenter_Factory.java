package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPostListPresenter_Factory implements Factory<SearchPostListPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public SearchPostListPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public SearchPostListPresenter get() {
    return new SearchPostListPresenter(useCaseProvider.get());
  }
}
