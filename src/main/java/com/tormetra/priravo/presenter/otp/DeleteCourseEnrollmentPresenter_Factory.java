/*
 * Supplies DeleteCourseEnrollmentPresenter for dependency injection. Every get call asks
 * deleteCourseEnrollmentProvider for a UseCase and builds a new presenter around it, so each
 * caller gets its own presenter with no view attached.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteCourseEnrollmentPresenter_Factory implements Factory<DeleteCourseEnrollmentPresenter> {
  public final Provider<UseCase> deleteCourseEnrollmentProvider;

  public DeleteCourseEnrollmentPresenter_Factory(Provider<UseCase> deleteCourseEnrollmentProvider) {
    this.deleteCourseEnrollmentProvider = deleteCourseEnrollmentProvider;
  }

  @Override
  public DeleteCourseEnrollmentPresenter get() {
    return new DeleteCourseEnrollmentPresenter(deleteCourseEnrollmentProvider.get());
  }
}
