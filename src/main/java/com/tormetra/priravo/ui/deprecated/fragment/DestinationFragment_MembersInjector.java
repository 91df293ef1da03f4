/*
 * Sets a DestinationFragment's presenter field from a provider and rejects a null fragment with
 * NullPointerException.
 */
package com.tormetra.priravo.ui.deprecated.fragment;

import com.tormetra.priravo.presenter.deprecated.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DestinationFragment_MembersInjector implements MembersInjector<DestinationFragment> {
  public final Provider<CategoryPresenter> presenterProvider;

  public DestinationFragment_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DestinationFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; whether that yields a new presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
