/*
 * Builds MyCoursesFragment instances by calling the no-argument constructor and then filling the
 * fragment's injected fields through the supplied members injector.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MyCoursesFragment_Factory implements Factory<MyCoursesFragment> {
  public final MembersInjector<MyCoursesFragment> myCoursesFragmentMembersInjector;

  public MyCoursesFragment_Factory(MembersInjector<MyCoursesFragment> myCoursesFragmentMembersInjector) {
    this.myCoursesFragmentMembersInjector = myCoursesFragmentMembersInjector;
  }

  @Override
  public MyCoursesFragment get() {
    MyCoursesFragment fragment = new MyCoursesFragment();
    // Injection runs only after construction, so repository and both adapters are still null
    // inside the constructor.
    myCoursesFragmentMembersInjector.injectMembers(fragment);
    return fragment;
  }
}
