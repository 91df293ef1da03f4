/*
 * Fills MyCoursesFragment's three injected fields (repository, horizontal course adapter and
 * vertical enrollment adapter) from their providers. Each injectMembers call asks every provider
 * once, so whether instances are shared between fragments depends on how the providers are scoped.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.HomeRepository;
import com.tormetra.priravo.ui.adapter.otp.EnrollmentListAdapter;
import com.tormetra.priravo.ui.adapter.otp.HomeMyCourseAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCoursesFragment_MembersInjector implements MembersInjector<MyCoursesFragment> {
  public final Provider<HomeRepository> repositoryProvider;
    public final Provider<HomeMyCourseAdapter> adapterProvider;
    public final Provider<EnrollmentListAdapter> enrollmentAdapterProvider;

  public MyCoursesFragment_MembersInjector(Provider<HomeRepository> repositoryProvider, Provider<HomeMyCourseAdapter> adapterProvider, Provider<EnrollmentListAdapter> enrollmentAdapterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.adapterProvider = adapterProvider;
    this.enrollmentAdapterProvider = enrollmentAdapterProvider;
  }

  @Override
  public void injectMembers(MyCoursesFragment instance) {
    // A null target fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.adapter = adapterProvider.get();
    instance.enrollmentAdapter = enrollmentAdapterProvider.get();
  }
}
