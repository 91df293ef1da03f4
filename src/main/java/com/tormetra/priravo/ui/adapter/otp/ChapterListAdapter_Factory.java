/*
 * Builds a ChapterListAdapter with its no-argument constructor and then injects its members, so
 * the fragmentProvider field is set before the adapter is returned.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChapterListAdapter_Factory implements Factory {
  public final MembersInjector<ChapterListAdapter> membersInjector;

  public ChapterListAdapter_Factory(MembersInjector<ChapterListAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public Object get() {
    ChapterListAdapter adapter = new ChapterListAdapter();
    membersInjector.injectMembers(adapter);
    return adapter;
  }
}
