/*
 * Dagger members injector that sets a CountryFragment's presenter field from the supplied
 * provider. The argument must be a CountryFragment, or the cast throws ClassCastException, and a
 * null argument throws NullPointerException.
 */
package com.tormetra.priravo.ui.fragment.onboarding;

import com.tormetra.priravo.presenter.CountryListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountryFragment_MembersInjector implements MembersInjector {
  public final Provider<CountryListPresenter> presenterProvider;

  public CountryFragment_MembersInjector(Provider<CountryListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object o) {
    CountryFragment instance = (CountryFragment) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
