/*
 * Sets MyRedeemedRewardsFragment's two injected fields, the reward list repository and the reward
 * adapter, from their providers. Each call asks both providers once, and whether instances are
 * shared depends on the providers' scopes.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.MyRewardListRepository;
import com.tormetra.priravo.ui.adapter.otp.MyRewardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRedeemedRewardsFragment_MembersInjector implements MembersInjector<MyRedeemedRewardsFragment> {
  public final Provider<MyRewardListRepository> repositoryProvider;
  public final Provider<MyRewardAdapter> adapterProvider;

  public MyRedeemedRewardsFragment_MembersInjector(Provider<MyRewardListRepository> repositoryProvider, Provider<MyRewardAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(MyRedeemedRewardsFragment instance) {
    // A null target throws a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
