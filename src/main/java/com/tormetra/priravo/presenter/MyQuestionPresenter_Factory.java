package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyQuestionPresenter_Factory implements Factory<MyQuestionPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public MyQuestionPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public MyQuestionPresenter get() {
    return new MyQuestionPresenter(useCaseProvider.get());
  }
}
