/*
 * Fills MyRewardsFragment's injectable fields from two Dagger providers. Each call asks every
 * provider again, so the provider's scope decides whether an instance is shared.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.MyRewardListRepository;
import com.tormetra.priravo.ui.adapter.otp.MyRewardAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRewardsFragment_MembersInjector
    implements MembersInjector<MyRewardsFragment> {
  public final Provider<MyRewardListRepository> repositoryProvider;

  public final Provider<MyRewardAdapter> adapterProvider;

  public MyRewardsFragment_MembersInjector(
      Provider<MyRewardListRepository> repositoryProvider,
      Provider<MyRewardAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(MyRewardsFragment instance) {
    // A null target is rejected with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The repository is assigned before the adapter. The fragment uses both only from
    // onActivityCreated onward.
    instance.repository = repositoryProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
