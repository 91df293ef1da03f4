/*
 * Fills QuestionDetailFragment's two presenter fields from providers given to the constructor.
 * Each call to injectMembers takes a value from each provider, so the fragment gets whatever those
 * providers hand out.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import com.tormetra.priravo.presenter.QuestionDetailPresenter;
import com.tormetra.priravo.presenter.QuestionNotificationUpdatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionDetailFragment_MembersInjector implements MembersInjector<QuestionDetailFragment> {
  public final Provider<QuestionDetailPresenter> presenterProvider;

  public final Provider<QuestionNotificationUpdatePresenter> notificationPresenterProvider;

  public QuestionDetailFragment_MembersInjector(Provider<QuestionDetailPresenter> presenterProvider, Provider<QuestionNotificationUpdatePresenter> notificationPresenterProvider) {  
    this.presenterProvider = presenterProvider;
    this.notificationPresenterProvider = notificationPresenterProvider;
  }

  @Override
  public void injectMembers(QuestionDetailFragment instance) {  
    // A null fragment fails at once with a clear message, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is taken from the provider on each injection; whether it is a new instance depends
    // on how the provider is bound.
    instance.presenter = presenterProvider.get();
    instance.notificationPresenter = notificationPresenterProvider.get();
  }
}
