/*
 * Fills both presenter fields of a CountryWidgetFragment from their providers, and rejects a null
 * instance with NullPointerException. Each call takes a value from each provider with get(), so
 * the injected objects depend on the providers' scope, which is set elsewhere.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.CountryListPresenter;
import com.tormetra.priravo.presenter.CountryWidgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryWidgetFragment_MembersInjector
    implements MembersInjector<CountryWidgetFragment> {
  public final Provider<CountryWidgetPresenter> countryWidgetPresenterProvider;

  public final Provider<CountryListPresenter> countryListPresenterProvider;

  public CountryWidgetFragment_MembersInjector(
      Provider<CountryWidgetPresenter> countryWidgetPresenterProvider,
      Provider<CountryListPresenter> countryListPresenterProvider) {
    this.countryWidgetPresenterProvider = countryWidgetPresenterProvider;
    this.countryListPresenterProvider = countryListPresenterProvider;
  }

  @Override
  public void injectMembers(CountryWidgetFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The widget presenter is assigned before the list presenter, and both are assigned before the
    // fragment attaches itself to them.
    instance.countryWidgetPresenter = countryWidgetPresenterProvider.get();
    instance.countryListPresenter = countryListPresenterProvider.get();
  }
}
