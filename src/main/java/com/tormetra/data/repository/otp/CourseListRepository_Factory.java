/*
 * Dagger factory that creates a CourseListRepository with its empty constructor and then runs the
 * members injector on it, so dataStore is set before get() returns.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CourseListRepository_Factory implements Factory<CourseListRepository> {
  public final MembersInjector<CourseListRepository> courseListRepositoryMembersInjector;

  public CourseListRepository_Factory(
      MembersInjector<CourseListRepository> courseListRepositoryMembersInjector) {
    this.courseListRepositoryMembersInjector = courseListRepositoryMembersInjector;
  }

  @Override
  public CourseListRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    CourseListRepository repository = new CourseListRepository();
    courseListRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
