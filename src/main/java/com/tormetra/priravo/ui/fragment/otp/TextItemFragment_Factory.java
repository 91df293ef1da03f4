/*
 * Builds a TextItemFragment by calling its no-argument constructor and then filling its injected
 * fields through the supplied members injector.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class TextItemFragment_Factory implements Factory<TextItemFragment> {
  public final MembersInjector<TextItemFragment> membersInjector;

  public TextItemFragment_Factory(MembersInjector<TextItemFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TextItemFragment get() {
    // A new fragment is created on each get call.
    TextItemFragment fragment = new TextItemFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
