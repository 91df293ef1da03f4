package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlacesListPresenter_Factory implements Factory<PlacesListPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public PlacesListPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public PlacesListPresenter get() {
    return new PlacesListPresenter(useCaseProvider.get());
  }
}
