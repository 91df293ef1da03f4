package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostFavouritePresenter_Factory implements Factory<PostFavouritePresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PostFavouritePresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PostFavouritePresenter get() {
    return new PostFavouritePresenter(useCaseProvider.get());
  }
}
