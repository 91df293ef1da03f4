package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrendingQuestionPresenter_Factory implements Factory<TrendingQuestionPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public TrendingQuestionPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public TrendingQuestionPresenter get() {
    return new TrendingQuestionPresenter(useCaseProvider.get());
  }
}
