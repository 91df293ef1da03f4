/*
 * Supplies a UserProfilePagerActivity with the notification-count presenter, through the base
 * activity's injector, and with four fragment providers. This injector stores the providers
 * themselves on the activity, not instances, so fragments are created only when the activity calls
 * get() while building its pages. The constructor only keeps the five providers. injectMembers
 * accepts any non-null activity and throws for null.
 */
package com.tormetra.priravo.ui.activity.otp;

import com.tormetra.priravo.base.BaseActivity_MembersInjector;
import com.tormetra.priravo.presenter.QuestionNotificationCountPresenter;
import com.tormetra.priravo.ui.fragment.otp.MyCertificateFragment;
import com.tormetra.priravo.ui.fragment.otp.MyCoursesFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRedeemedRewardsFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRewardsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserProfilePagerActivity_MembersInjector implements MembersInjector<UserProfilePagerActivity> {
  public final Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider;

  public final Provider<MyCoursesFragment> myCoursesFragmentProvider;

  public final Provider<MyCertificateFragment> myCertificateFragmentProvider;

  public final Provider<MyRewardsFragment> myRewardsFragmentProvider;

  public final Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider;

  public UserProfilePagerActivity_MembersInjector(
      Provider<QuestionNotificationCountPresenter> questionNotificationCountPresenterProvider,
      Provider<MyCoursesFragment> myCoursesFragmentProvider,
      Provider<MyCertificateFragment> myCertificateFragmentProvider,
      Provider<MyRewardsFragment> myRewardsFragmentProvider,
      Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider) {
    this.questionNotificationCountPresenterProvider = questionNotificationCountPresenterProvider;
    this.myCoursesFragmentProvider = myCoursesFragmentProvider;
    this.myCertificateFragmentProvider = myCertificateFragmentProvider;
    this.myRewardsFragmentProvider = myRewardsFragmentProvider;
    this.myRedeemedRewardsFragmentProvider = myRedeemedRewardsFragmentProvider;
  }

  @Override
  public void injectMembers(UserProfilePagerActivity instance) {
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectQuestionPresenter(instance, questionNotificationCountPresenterProvider);
    // Assigning the provider instead of calling get() defers fragment creation; unless the binding
    // is scoped, each later get() may return a new fragment.
    instance.myCoursesFragmentProvider = myCoursesFragmentProvider;
    instance.myCertificateFragmentProvider = myCertificateFragmentProvider;
    instance.myRewardsFragmentProvider = myRewardsFragmentProvider;
    instance.myRedeemedRewardsFragmentProvider = myRedeemedRewardsFragmentProvider;
  }
}
