package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllQuestionPresenter_Factory implements Factory<AllQuestionPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public AllQuestionPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public AllQuestionPresenter get() {
    return new AllQuestionPresenter(useCaseProvider.get());
  }
}
