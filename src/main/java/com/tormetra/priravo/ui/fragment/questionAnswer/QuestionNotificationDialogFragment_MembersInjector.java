/*
 * Fills QuestionNotificationDialogFragment's presenter field from a provider, and the fragment's
 * onCreate calls it through the data component. A null instance throws a NullPointerException
 * before anything is assigned, and each call asks the provider again.
 */
package com.tormetra.priravo.ui.fragment.questionAnswer;

import com.tormetra.priravo.presenter.QuestionNotificationListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestionNotificationDialogFragment_MembersInjector implements MembersInjector<QuestionNotificationDialogFragment> {
  public final Provider<QuestionNotificationListPresenter> presenterProvider;

  public QuestionNotificationDialogFragment_MembersInjector(Provider<QuestionNotificationListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(QuestionNotificationDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
