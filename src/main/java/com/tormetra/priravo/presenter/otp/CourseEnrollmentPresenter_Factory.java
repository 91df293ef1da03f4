/*
 * Creates CourseEnrollmentPresenter for dependency injection. Each get call asks
 * courseEnrollmentProvider for a UseCase and passes it to a new presenter, so no presenter
 * instance is cached here.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseEnrollmentPresenter_Factory implements Factory<CourseEnrollmentPresenter> {
  public final Provider<UseCase> courseEnrollmentProvider;

  public CourseEnrollmentPresenter_Factory(Provider<UseCase> courseEnrollmentProvider) {
    this.courseEnrollmentProvider = courseEnrollmentProvider;
  }

  @Override
  public CourseEnrollmentPresenter get() {
    return new CourseEnrollmentPresenter(courseEnrollmentProvider.get());
  }
}
