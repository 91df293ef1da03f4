/*
 * Sets QuizItemFragment's item repository and question list fields from their providers, and
 * rejects a null fragment with a NullPointerException.
 */
package com.tormetra.priravo.ui.fragment.otp;

import com.tormetra.data.repository.otp.ItemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizItemFragment_MembersInjector implements MembersInjector<QuizItemFragment> {
  private final Provider<ItemRepository> itemRepositoryProvider;

  private final Provider<QuestionListFragment> questionListProvider;

  public QuizItemFragment_MembersInjector(
      Provider<ItemRepository> itemRepositoryProvider, Provider<QuestionListFragment> questionListProvider) {
    this.itemRepositoryProvider = itemRepositoryProvider;
    this.questionListProvider = questionListProvider;
  }

  @Override
  public void injectMembers(QuizItemFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.itemRepository = itemRepositoryProvider.get();
    // The question list returned by this call becomes the child fragment that showItem later adds
    // to the quiz frame.
    instance.questionListFragment = questionListProvider.get();
  }
}
