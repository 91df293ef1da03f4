/*
 * A Dagger members injector for UserProfileAdapter. The constructor or create() captures four
 * fragment providers, and injectMembers copies them into the adapter's public fields of the same
 * names. UserProfileAdapter_Factory calls injectMembers right after the no-arg constructor, so
 * those fields are null until that call. The same four Provider instances are handed to every
 * adapter this injector fills.
 */
package com.tormetra.priravo.ui.adapter.otp;

import com.tormetra.priravo.ui.fragment.otp.MyCertificateFragment;
import com.tormetra.priravo.ui.fragment.otp.MyCoursesFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRedeemedRewardsFragment;
import com.tormetra.priravo.ui.fragment.otp.MyRewardsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the adapter's four section fragment providers. The providers themselves are stored, so
 * each get() makes a new fragment.
 */
public final class UserProfileAdapter_MembersInjector implements MembersInjector<UserProfileAdapter> {
  /**
   * Kept for the life of the injector, and shared by every adapter it injects, as are the other
   * three providers.
   */
  public final Provider<MyCoursesFragment> myCoursesFragmentProvider;

  public final Provider<MyCertificateFragment> myCertificateFragmentProvider;

  public final Provider<MyRewardsFragment> myRewardsFragmentProvider;

  public final Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider;

  public UserProfileAdapter_MembersInjector(
      Provider<MyCoursesFragment> myCoursesFragmentProvider,
      Provider<MyCertificateFragment> myCertificateFragmentProvider,
      Provider<MyRewardsFragment> myRewardsFragmentProvider,
      Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider) {
    this.myCoursesFragmentProvider = myCoursesFragmentProvider;
    this.myCertificateFragmentProvider = myCertificateFragmentProvider;
    this.myRewardsFragmentProvider = myRewardsFragmentProvider;
    this.myRedeemedRewardsFragmentProvider = myRedeemedRewardsFragmentProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<UserProfileAdapter> create(
      Provider<MyCoursesFragment> myCoursesFragmentProvider,
      Provider<MyCertificateFragment> myCertificateFragmentProvider,
      Provider<MyRewardsFragment> myRewardsFragmentProvider,
      Provider<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentProvider) {
    return new UserProfileAdapter_MembersInjector(
        myCoursesFragmentProvider,
        myCertificateFragmentProvider,
        myRewardsFragmentProvider,
        myRedeemedRewardsFragmentProvider);
  }

  @Override
  public void injectMembers(UserProfileAdapter instance) {
    // A null instance fails at once with a descriptive message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The providers are assigned without null checks, so a null passed to create() becomes a null
    // field on the adapter.
    instance.myCoursesFragmentProvider = myCoursesFragmentProvider;
    instance.myCertificateFragmentProvider = myCertificateFragmentProvider;
    instance.myRewardsFragmentProvider = myRewardsFragmentProvider;
    instance.myRedeemedRewardsFragmentProvider = myRedeemedRewardsFragmentProvider;
  }
}
