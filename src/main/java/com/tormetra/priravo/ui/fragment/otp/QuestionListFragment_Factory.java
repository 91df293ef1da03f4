/*
 * Creates a QuestionListFragment with its no-argument constructor and fills its injected fields
 * through the members injector, returning a new instance on every get call.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QuestionListFragment_Factory implements Factory<QuestionListFragment> {
  private final MembersInjector<QuestionListFragment> membersInjector;

  public QuestionListFragment_Factory(MembersInjector<QuestionListFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QuestionListFragment get() {
    QuestionListFragment fragment = new QuestionListFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
