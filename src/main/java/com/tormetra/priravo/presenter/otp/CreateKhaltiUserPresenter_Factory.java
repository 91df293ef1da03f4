/*
 * Builds CreateKhaltiUserPresenter for dependency injection, drawing a UseCase from
 * createKhaltiUserProvider on each get call and handing it to the constructor. No instance is kept
 * between calls.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateKhaltiUserPresenter_Factory implements Factory<CreateKhaltiUserPresenter> {
  public final Provider<UseCase> createKhaltiUserProvider;

  public CreateKhaltiUserPresenter_Factory(Provider<UseCase> createKhaltiUserProvider) {
    this.createKhaltiUserProvider = createKhaltiUserProvider;
  }

  @Override
  public CreateKhaltiUserPresenter get() {
    return new CreateKhaltiUserPresenter(createKhaltiUserProvider.get());
  }
}
