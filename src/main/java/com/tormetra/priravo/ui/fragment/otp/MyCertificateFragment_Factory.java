/*
 * Creates a MyCertificateFragment with its no-argument constructor and passes it to the supplied
 * MembersInjector before returning it, so each call to get returns a new, injected instance.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyCertificateFragment_Factory implements Factory<MyCertificateFragment> {
  public final MembersInjector<MyCertificateFragment> membersInjector;

  public MyCertificateFragment_Factory(MembersInjector<MyCertificateFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MyCertificateFragment get() {
    MyCertificateFragment fragment = new MyCertificateFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
