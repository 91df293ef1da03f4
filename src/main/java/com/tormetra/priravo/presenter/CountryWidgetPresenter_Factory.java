package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryWidgetPresenter_Factory implements Factory<CountryWidgetPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public CountryWidgetPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public CountryWidgetPresenter get() {
    return new CountryWidgetPresenter(useCaseProvider.get());
  }
}
