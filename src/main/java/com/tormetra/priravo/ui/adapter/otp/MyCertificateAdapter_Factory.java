/*
 * Supplies MyCertificateAdapter for Dagger: each get() builds a new adapter with the empty
 * constructor, then runs the members injector on it before returning it.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyCertificateAdapter_Factory implements Factory<MyCertificateAdapter> {
  public final MembersInjector<MyCertificateAdapter> myCertificateAdapterMembersInjector;

  public MyCertificateAdapter_Factory(
      MembersInjector<MyCertificateAdapter> myCertificateAdapterMembersInjector) {
    this.myCertificateAdapterMembersInjector = myCertificateAdapterMembersInjector;
  }

  @Override
  public MyCertificateAdapter get() {
    MyCertificateAdapter adapter = new MyCertificateAdapter();
    myCertificateAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }
}
