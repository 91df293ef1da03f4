/*
 * Supplies a JourneyFragment with its presenter: the injector keeps a provider and, for each
 * non-null fragment passed to injectMembers, takes one presenter from it and writes it into the
 * public presenter field.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.JourneyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JourneyFragment_MembersInjector implements MembersInjector<JourneyFragment> {
  public final Provider<JourneyPresenter> presenterProvider;

  public JourneyFragment_MembersInjector(Provider<JourneyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(JourneyFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
