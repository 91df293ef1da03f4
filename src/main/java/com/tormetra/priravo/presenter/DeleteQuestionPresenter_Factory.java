package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteQuestionPresenter_Factory implements Factory<DeleteQuestionPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public DeleteQuestionPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public DeleteQuestionPresenter get() {
    return new DeleteQuestionPresenter(useCaseProvider.get());
  }
}
