/*
 * Fills a HomeFragment's two presenter fields from Dagger providers when injectMembers is called.
 * Each call asks both providers again, so whether the fragment gets shared or fresh presenters
 * depends on how those providers are scoped.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.CountryWidgetPresenter;
import com.tormetra.priravo.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  public final Provider<HomePresenter> homePresenterProvider;

  public final Provider<CountryWidgetPresenter> countryWidgetPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> homePresenterProvider,
      Provider<CountryWidgetPresenter> countryWidgetPresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.countryWidgetPresenterProvider = countryWidgetPresenterProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected before either provider is queried, so no presenter is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.homePresenter = homePresenterProvider.get();
    instance.countryWidgetPresenter = countryWidgetPresenterProvider.get();
  }
}
