/*
 * Sets a DestinationFragment's list presenter from its provider, and throws NullPointerException
 * for a null instance. Each call takes a value with get(), and the injected object depends on the
 * provider's scope.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.CountryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestinationFragment_MembersInjector
    implements MembersInjector<DestinationFragment> {
  public final Provider<CountryListPresenter> countryListPresenterProvider;

  public DestinationFragment_MembersInjector(
      Provider<CountryListPresenter> countryListPresenterProvider) {
    this.countryListPresenterProvider = countryListPresenterProvider;
  }

  @Override
  public void injectMembers(DestinationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.countryListPresenter = countryListPresenterProvider.get();
  }
}
