package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskQuestionPresenter_Factory implements Factory<AskQuestionPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public AskQuestionPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public AskQuestionPresenter get() {
    return new AskQuestionPresenter(useCaseProvider.get());
  }
}
