package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostSharePresenter_Factory implements Factory<PostSharePresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PostSharePresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PostSharePresenter get() {
    return new PostSharePresenter(useCaseProvider.get());
  }
}
