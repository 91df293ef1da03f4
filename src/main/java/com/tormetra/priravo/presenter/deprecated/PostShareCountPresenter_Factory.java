package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostShareCountPresenter_Factory implements Factory<PostShareCountPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PostShareCountPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PostShareCountPresenter get() {
    return new PostShareCountPresenter(useCaseProvider.get());
  }
}
