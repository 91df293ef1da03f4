/*
 * Supplies QuestionListAdapter instances for dependency injection: get builds one with the
 * no-argument constructor, then lets the members injector fill its injected fields before
 * returning it.
 */
package com.tormetra.priravo.ui.adapter.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QuestionListAdapter_Factory implements Factory<QuestionListAdapter> {
  public final MembersInjector<QuestionListAdapter> membersInjector;

  public QuestionListAdapter_Factory(MembersInjector<QuestionListAdapter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QuestionListAdapter get() {
    QuestionListAdapter adapter = new QuestionListAdapter();
    // Injection must follow construction, because the injector fills fields on an existing
    // instance.
    membersInjector.injectMembers(adapter);
    return adapter;
  }
}
