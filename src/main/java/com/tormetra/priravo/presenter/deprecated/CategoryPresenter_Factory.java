package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public CategoryPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public CategoryPresenter get() {
    return new CategoryPresenter(useCaseProvider.get());
  }
}
