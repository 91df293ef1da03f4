/*
 * Fills BlockScreenFragment.presenter from a Provider. Each injectMembers call overwrites the
 * field with whatever Provider.get() returns.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.ScreenDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockScreenFragment_MembersInjector implements MembersInjector<BlockScreenFragment> {
  public final Provider<ScreenDataPresenter> presenterProvider;

  public BlockScreenFragment_MembersInjector(Provider<ScreenDataPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BlockScreenFragment instance) {
    // A null instance is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
