/*
 * Builds a VideoItemFragment with its no-argument constructor and then injects its fields through
 * the supplied members injector.
 */
package com.tormetra.priravo.ui.fragment.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class VideoItemFragment_Factory implements Factory<VideoItemFragment> {
  public final MembersInjector<VideoItemFragment> membersInjector;

  public VideoItemFragment_Factory(MembersInjector<VideoItemFragment> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoItemFragment get() {
    // Each get call returns a freshly constructed fragment.
    VideoItemFragment fragment = new VideoItemFragment();
    membersInjector.injectMembers(fragment);
    return fragment;
  }
}
