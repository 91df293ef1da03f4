/*
 * Fills CouponActivity's injected fields from three providers. injectMembers first lets
 * BaseActivity_MembersInjector inject the inherited question presenter, then takes one instance
 * each of the coupon presenter and the reward repository. CouponActivity.onCreate calls it before
 * attaching the presenter.
 */
package com.tormetra.priravo.ui.activity.otp;

import com.tormetra.data.repository.otp.UserRewardRepository;
import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.presenter.otp.RedeemKhaltiCouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<RedeemKhaltiCouponPresenter> redeemKhaltiCouponPresenterProvider;

  public final Provider<UserRewardRepository> userRewardRepositoryProvider;

  public CouponActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<RedeemKhaltiCouponPresenter> redeemKhaltiCouponPresenterProvider,
      Provider<UserRewardRepository> userRewardRepositoryProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.redeemKhaltiCouponPresenterProvider = redeemKhaltiCouponPresenterProvider;
    this.userRewardRepositoryProvider = userRewardRepositoryProvider;
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    // A null target is rejected before any provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(
        instance, questionNotificationCountPresenterProvider);
    // get is called on each injection, so the providers decide whether instances are shared
    // between activities.
    instance.presenter = redeemKhaltiCouponPresenterProvider.get();
    instance.userRewardRepository = userRewardRepositoryProvider.get();
  }
}
