/*
 * Sets the two repository fields of a CourseListFragment from the providers given to the
 * constructor, asking each provider for a value on every injectMembers call. CourseListFragment
 * runs this from onActivityCreated, before it loads anything.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.CourseListRepository;
import com.tormetra.data.repository.otp.HomeRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link dagger.MembersInjector} implementation for {@link CourseListFragment}.
 *
 */
public final class CourseListFragment_MembersInjector
    implements MembersInjector<CourseListFragment> {
	  public final Provider<CourseListRepository> courseListRepositoryProvider;
  public final Provider<HomeRepository> homeRepositoryProvider;

  public CourseListFragment_MembersInjector(
      Provider<CourseListRepository> courseListRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.courseListRepositoryProvider = courseListRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public void injectMembers(CourseListFragment instance) {
    // A null target fails at once with NullPointerException, before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.courseListRepository = courseListRepositoryProvider.get();
    instance.homeRepository = homeRepositoryProvider.get();
  }
}
