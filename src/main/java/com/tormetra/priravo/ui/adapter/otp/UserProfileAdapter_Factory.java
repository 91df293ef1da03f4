/*
 * Supplies UserProfileAdapter instances to Dagger: each get() builds a new adapter with its
 * no-argument constructor, then runs the stored members injector on it, so callers get an adapter
 * whose injected fields are already set.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserProfileAdapter_Factory implements Factory<UserProfileAdapter> {
  public final MembersInjector<UserProfileAdapter> userProfileAdapterMembersInjector;

  public UserProfileAdapter_Factory(
      MembersInjector<UserProfileAdapter> userProfileAdapterMembersInjector) {
    this.userProfileAdapterMembersInjector = userProfileAdapterMembersInjector;
  }

  @Override
  public UserProfileAdapter get() {
    UserProfileAdapter adapter = new UserProfileAdapter();
    // The adapter is injected after construction, so it must not be used before this call.
    userProfileAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }

  public static Factory<UserProfileAdapter> create(
      MembersInjector<UserProfileAdapter> userProfileAdapterMembersInjector) {
    return new UserProfileAdapter_Factory(userProfileAdapterMembersInjector);
  }
}
