/*
 * Dagger factory that builds a CategoryListRepository with its empty constructor and then passes
 * the new object to the members injector, so dataStore is set before get() returns.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CategoryListRepository_Factory implements Factory<CategoryListRepository> {
  public final MembersInjector<CategoryListRepository> categoryListRepositoryMembersInjector;

  public CategoryListRepository_Factory(
      MembersInjector<CategoryListRepository> categoryListRepositoryMembersInjector) {
    this.categoryListRepositoryMembersInjector = categoryListRepositoryMembersInjector;
  }

  @Override
  public CategoryListRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    CategoryListRepository repository = new CategoryListRepository();
    categoryListRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
