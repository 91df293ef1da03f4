/*
 * Supplies MyRewardAdapter for Dagger: each get() builds a fresh adapter and applies member
 * injection before handing it out.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyRewardAdapter_Factory implements Factory<MyRewardAdapter> {
  public final MembersInjector<MyRewardAdapter> myRewardAdapterMembersInjector;

  public MyRewardAdapter_Factory(MembersInjector<MyRewardAdapter> myRewardAdapterMembersInjector) {
    this.myRewardAdapterMembersInjector = myRewardAdapterMembersInjector;
  }

  @Override
  public MyRewardAdapter get() {
    MyRewardAdapter adapter = new MyRewardAdapter();
    myRewardAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }
}
