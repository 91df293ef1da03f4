/*
 * Fills the injectable field of AllQuestionFragment. injectMembers rejects a null fragment with a
 * NullPointerException; otherwise it sets presenter from the provider.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import com.tormetra.priravo.presenter.AllQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllQuestionFragment_MembersInjector
    implements MembersInjector<AllQuestionFragment> {
  public final Provider<AllQuestionPresenter> presenterProvider;

  public AllQuestionFragment_MembersInjector(Provider<AllQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so whether fragments share a presenter depends on its
    // scoping.
    instance.presenter = presenterProvider.get();
  }
}
