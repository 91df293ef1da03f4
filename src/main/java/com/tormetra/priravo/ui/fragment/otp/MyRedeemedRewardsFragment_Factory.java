/*
 * Creates MyRedeemedRewardsFragment instances by calling the no-argument constructor and then
 * injecting the repository and reward adapter through the supplied members injector.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyRedeemedRewardsFragment_Factory implements Factory<MyRedeemedRewardsFragment> {
  public final MembersInjector<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentMembersInjector;

  public MyRedeemedRewardsFragment_Factory(MembersInjector<MyRedeemedRewardsFragment> myRedeemedRewardsFragmentMembersInjector) {
    this.myRedeemedRewardsFragmentMembersInjector = myRedeemedRewardsFragmentMembersInjector;
  }

  @Override
  public MyRedeemedRewardsFragment get() {
    MyRedeemedRewardsFragment fragment = new MyRedeemedRewardsFragment();
    // Fields are filled only after construction, so they are null inside the constructor, and the
    // fragment must not touch them there.
    myRedeemedRewardsFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }
}
