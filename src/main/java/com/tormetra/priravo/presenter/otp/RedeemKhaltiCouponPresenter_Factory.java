/*
 * Supplies RedeemKhaltiCouponPresenter for dependency injection. Each get call asks
 * redeemKhaltiCouponProvider for a UseCase and builds a new presenter from it, leaving the view
 * unset until attachView is called.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RedeemKhaltiCouponPresenter_Factory implements Factory<RedeemKhaltiCouponPresenter> {
  public final Provider<UseCase> redeemKhaltiCouponProvider;

  public RedeemKhaltiCouponPresenter_Factory(Provider<UseCase> redeemKhaltiCouponProvider) {
    this.redeemKhaltiCouponProvider = redeemKhaltiCouponProvider;
  }

  @Override
  public RedeemKhaltiCouponPresenter get() {
    return new RedeemKhaltiCouponPresenter(redeemKhaltiCouponProvider.get());
  }
}
