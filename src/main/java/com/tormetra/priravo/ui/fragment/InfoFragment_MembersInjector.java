/*
 * Supplies an InfoFragment with its presenter: the injector keeps a provider and, for each
 * non-null fragment passed to injectMembers, takes one presenter from it and writes it into the
 * fragment's public presenter field.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.InfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {
  public final Provider<InfoPresenter> presenterProvider;

  public InfoFragment_MembersInjector(Provider<InfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(InfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
