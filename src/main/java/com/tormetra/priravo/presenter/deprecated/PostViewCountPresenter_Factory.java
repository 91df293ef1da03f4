package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewCountPresenter_Factory implements Factory<PostViewCountPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PostViewCountPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PostViewCountPresenter get() {
    return new PostViewCountPresenter(useCaseProvider.get());
  }
}
