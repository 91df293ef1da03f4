/*
 * Sets the repository and adapter fields of a MyCertificateFragment from two providers. Each call
 * to injectMembers gets fresh values from both providers, and a null fragment triggers a
 * NullPointerException before any field is set.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.MyCertificateListRepository;
import com.tormetra.priravo.ui.adapter.otp.MyCertificateAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCertificateFragment_MembersInjector
    implements MembersInjector<MyCertificateFragment> {
  public final Provider<MyCertificateListRepository> repositoryProvider;

  public final Provider<MyCertificateAdapter> adapterProvider;

  public MyCertificateFragment_MembersInjector(
      Provider<MyCertificateListRepository> repositoryProvider,
      Provider<MyCertificateAdapter> adapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(MyCertificateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
