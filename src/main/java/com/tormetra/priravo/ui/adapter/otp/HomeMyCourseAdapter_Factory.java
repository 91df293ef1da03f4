/*
 * Builds a HomeMyCourseAdapter for dependency injection: every get call creates a fresh adapter
 * with the no-argument constructor, lets the members injector fill its injected members, and
 * returns it.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HomeMyCourseAdapter_Factory implements Factory<HomeMyCourseAdapter> {
  public final MembersInjector<HomeMyCourseAdapter> homeMyCourseAdapterMembersInjector;

  public HomeMyCourseAdapter_Factory(
      MembersInjector<HomeMyCourseAdapter> homeMyCourseAdapterMembersInjector) {
    this.homeMyCourseAdapterMembersInjector = homeMyCourseAdapterMembersInjector;
  }

  @Override
  public HomeMyCourseAdapter get() {
    HomeMyCourseAdapter adapter = new HomeMyCourseAdapter();
    homeMyCourseAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }
}
