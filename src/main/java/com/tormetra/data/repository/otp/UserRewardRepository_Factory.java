/*
 * Supplies UserRewardRepository instances. Each get call constructs a new one and lets the members
 * injector fill its fields.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserRewardRepository_Factory implements Factory<UserRewardRepository> {
  public final MembersInjector<UserRewardRepository> membersInjector;

  public UserRewardRepository_Factory(MembersInjector<UserRewardRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UserRewardRepository get() {
    UserRewardRepository repository = new UserRewardRepository();
    // Without this step the returned repository would have a null dataStore.
    membersInjector.injectMembers(repository);
    return repository;
  }
}
