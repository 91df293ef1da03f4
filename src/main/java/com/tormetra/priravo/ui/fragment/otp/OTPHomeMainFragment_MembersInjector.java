/*
 * Fills OTPHomeMainFragment's only injectable field, repository, from a Dagger provider. The
 * fragment calls it from onActivityCreated through the data component, before either load starts.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPHomeMainFragment_MembersInjector
    implements MembersInjector<OTPHomeMainFragment> {
  public final Provider<HomeRepository> repositoryProvider;

  public OTPHomeMainFragment_MembersInjector(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(OTPHomeMainFragment instance) {
    // A null target is rejected with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
