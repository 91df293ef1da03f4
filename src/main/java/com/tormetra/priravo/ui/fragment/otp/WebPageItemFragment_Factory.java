/*
 * Creates WebPageItemFragment instances for Dagger. Each get() call builds a new fragment with the
 * no-argument constructor and runs the members injector on it, so every call returns a fresh,
 * injected fragment.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WebPageItemFragment_Factory implements Factory<WebPageItemFragment> {
  public final MembersInjector<WebPageItemFragment> membersInjector;

  public WebPageItemFragment_Factory(MembersInjector<WebPageItemFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WebPageItemFragment get() {
    WebPageItemFragment fragment = new WebPageItemFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
