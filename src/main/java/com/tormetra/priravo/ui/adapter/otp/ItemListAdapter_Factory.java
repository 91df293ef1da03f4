/*
 * Builds an ItemListAdapter for dependency injection: each get call creates a fresh adapter and
 * runs the members injector on it before returning it.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ItemListAdapter_Factory implements Factory<ItemListAdapter> {
  public final MembersInjector<ItemListAdapter> itemListAdapterMembersInjector;

  public ItemListAdapter_Factory(MembersInjector<ItemListAdapter> itemListAdapterMembersInjector) {
    this.itemListAdapterMembersInjector = itemListAdapterMembersInjector;
  }

  @Override
  public ItemListAdapter get() {
    ItemListAdapter adapter = new ItemListAdapter();
    itemListAdapterMembersInjector.injectMembers(adapter);
    return adapter;
  }
}
