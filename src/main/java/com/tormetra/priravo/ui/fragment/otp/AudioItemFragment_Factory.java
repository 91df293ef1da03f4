/*
 * Creates an AudioItemFragment with its no-argument constructor, then sets its injected fields
 * through the supplied MembersInjector. Each get call therefore returns a new fragment with
 * itemRepository already set.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AudioItemFragment_Factory implements Factory {
  public final MembersInjector<AudioItemFragment> membersInjector;

  public AudioItemFragment_Factory(MembersInjector<AudioItemFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    AudioItemFragment fragment = new AudioItemFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
