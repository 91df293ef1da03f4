/*
 * Sets QuestionListFragment's adapter and repository fields from their providers, calling each
 * provider once per injection, and rejects a null fragment with a NullPointerException.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.QuestionListRepository;
import com.tormetra.priravo.ui.adapter.otp.QuestionListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionListFragment_MembersInjector implements MembersInjector<QuestionListFragment> {
  private final Provider<QuestionListAdapter> adapterProvider;

  private final Provider<QuestionListRepository> repositoryProvider;

  public QuestionListFragment_MembersInjector(
      Provider<QuestionListAdapter> adapterProvider, Provider<QuestionListRepository> repositoryProvider) {
    this.adapterProvider = adapterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(QuestionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay visible to this package in the fragment
    // and cannot be made private.
    instance.adapter = adapterProvider.get();
    instance.repository = repositoryProvider.get();
  }
}
