/*
 * Supplies FirebaseAuthPresenter objects for Dagger: every get() call constructs a new presenter,
 * so each one starts with its own requestData and view fields.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAuthPresenter_Factory implements Factory<FirebaseAuthPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public FirebaseAuthPresenter_Factory(Provider<UseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public FirebaseAuthPresenter get() {
    return new FirebaseAuthPresenter(useCaseProvider.get());
  }
}
