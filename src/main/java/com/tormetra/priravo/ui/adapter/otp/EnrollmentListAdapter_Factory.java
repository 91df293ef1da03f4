/*
 * Supplies EnrollmentListAdapter instances for injection: each get call builds a new adapter with
 * the no-argument constructor and has the members injector fill its injected members before
 * returning it.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EnrollmentListAdapter_Factory implements Factory<EnrollmentListAdapter> {
  public final MembersInjector<EnrollmentListAdapter> membersInjector;

  public EnrollmentListAdapter_Factory(MembersInjector<EnrollmentListAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EnrollmentListAdapter get() {
    EnrollmentListAdapter adapter = new EnrollmentListAdapter();
    membersInjector.injectMembers(adapter);
    return adapter;
  }
}
