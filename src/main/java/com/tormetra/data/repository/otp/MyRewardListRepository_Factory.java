/*
 * Dagger factory that builds a MyRewardListRepository with its empty constructor, then runs the
 * members injector so dataStore is set before get() returns.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyRewardListRepository_Factory implements Factory<MyRewardListRepository> {
  public final MembersInjector<MyRewardListRepository> myRewardListRepositoryMembersInjector;

  public MyRewardListRepository_Factory(
      MembersInjector<MyRewardListRepository> myRewardListRepositoryMembersInjector) {
    this.myRewardListRepositoryMembersInjector = myRewardListRepositoryMembersInjector;
  }

  @Override
  public MyRewardListRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    MyRewardListRepository repository = new MyRewardListRepository();
    myRewardListRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
