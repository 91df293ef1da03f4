/*
 * Creates a QuizItemFragment with its no-argument constructor and fills its injected fields,
 * returning a new instance on every get call.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QuizItemFragment_Factory implements Factory<QuizItemFragment> {
  private final MembersInjector<QuizItemFragment> membersInjector;

  public QuizItemFragment_Factory(MembersInjector<QuizItemFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QuizItemFragment get() {
    QuizItemFragment fragment = new QuizItemFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
