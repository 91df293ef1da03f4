/*
 * Supplies EditQuestionPresenter objects for Dagger: every get() call constructs a new presenter
 * around the UseCase that the stored provider returns at that moment.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditQuestionPresenter_Factory implements Factory<EditQuestionPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public EditQuestionPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EditQuestionPresenter get() {
    return new EditQuestionPresenter(useCaseProvider.get());
  }
}
