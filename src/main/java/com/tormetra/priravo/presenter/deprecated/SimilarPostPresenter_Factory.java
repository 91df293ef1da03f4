package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarPostPresenter_Factory implements Factory<SimilarPostPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public SimilarPostPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public SimilarPostPresenter get() {
    return new SimilarPostPresenter(useCaseProvider.get());
  }
}
