package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeletedContentPresenter_Factory implements Factory<DeletedContentPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public DeletedContentPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public DeletedContentPresenter get() {
    return new DeletedContentPresenter(useCaseProvider.get());
  }
}
