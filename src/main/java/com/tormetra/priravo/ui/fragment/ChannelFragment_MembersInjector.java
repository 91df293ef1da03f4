/*
 * Fills ChannelFragment.presenter from a Provider of ChannelListPresenter. A null instance is
 * rejected, and each call overwrites the field with Provider.get().
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.ChannelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelFragment_MembersInjector implements MembersInjector<ChannelFragment> {
  public final Provider<ChannelListPresenter> presenterProvider;

  public ChannelFragment_MembersInjector(Provider<ChannelListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChannelFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
