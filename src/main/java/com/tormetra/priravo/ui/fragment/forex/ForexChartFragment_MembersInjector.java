/*
 * Dagger members injector for ForexChartFragment: injectMembers rejects a null fragment with
 * NullPointerException, then sets its public presenter field to the value of
 * presenterProvider.get().
 */
package com.tormetra.priravo.ui.fragment.forex;

import com.tormetra.priravo.presenter.ForexChartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForexChartFragment_MembersInjector implements MembersInjector<ForexChartFragment> {
  public final Provider<ForexChartPresenter> presenterProvider;

  public ForexChartFragment_MembersInjector(Provider<ForexChartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ForexChartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
