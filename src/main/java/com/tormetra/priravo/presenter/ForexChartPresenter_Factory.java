/*
 * Supplies ForexChartPresenter objects for Dagger: every get() call constructs a new presenter
 * around the UseCase its provider returns at that moment.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForexChartPresenter_Factory implements Factory<ForexChartPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public ForexChartPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ForexChartPresenter get() {
    return new ForexChartPresenter(useCaseProvider.get());
  }
}
