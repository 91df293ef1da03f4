/*
 * Creates MyRewardsFragment for Dagger by building it with the no-argument constructor and then
 * injecting its fields. As a result, get always returns a fragment whose adapter and repository
 * are set.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyRewardsFragment_Factory implements Factory<MyRewardsFragment> {
  public final MembersInjector<MyRewardsFragment> membersInjector;

  public MyRewardsFragment_Factory(MembersInjector<MyRewardsFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MyRewardsFragment get() {
    MyRewardsFragment fragment = new MyRewardsFragment();
    // Injection must follow construction, because the injector writes into the fields of an
    // existing instance.
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
