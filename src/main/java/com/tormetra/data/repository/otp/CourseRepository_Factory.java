/*
 * Dagger factory that builds a CourseRepository with its empty constructor, then lets the members
 * injector fill dataStore before get() returns it.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CourseRepository_Factory implements Factory<CourseRepository> {
  public final MembersInjector<CourseRepository> courseRepositoryMembersInjector;

  public CourseRepository_Factory(
      MembersInjector<CourseRepository> courseRepositoryMembersInjector) {
    this.courseRepositoryMembersInjector = courseRepositoryMembersInjector;
  }

  @Override
  public CourseRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    CourseRepository repository = new CourseRepository();
    courseRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
