package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryListPresenter_Factory implements Factory<CountryListPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public CountryListPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public CountryListPresenter get() {
    return new CountryListPresenter(useCaseProvider.get());
  }
}
