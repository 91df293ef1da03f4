/*
 * Fills TrendingQuestionFragment's presenter field from a provider. The fragment calls it from
 * onActivityCreated through the data component, before attachView. A null instance throws a
 * NullPointerException and nothing is assigned.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import com.tormetra.priravo.presenter.TrendingQuestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrendingQuestionFragment_MembersInjector implements MembersInjector<TrendingQuestionFragment> {
  public final Provider<TrendingQuestionPresenter> presenterProvider;

  public TrendingQuestionFragment_MembersInjector(
      Provider<TrendingQuestionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TrendingQuestionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
