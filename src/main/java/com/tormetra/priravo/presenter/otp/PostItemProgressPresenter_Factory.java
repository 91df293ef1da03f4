/*
 * Creates PostItemProgressPresenter for dependency injection. It gets a UseCase from
 * postItemProgressProvider on each get call and wraps it in a new presenter that has no view until
 * attachView runs.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostItemProgressPresenter_Factory implements Factory<PostItemProgressPresenter> {
  public final Provider<UseCase> postItemProgressProvider;

  public PostItemProgressPresenter_Factory(Provider<UseCase> postItemProgressProvider) {
    this.postItemProgressProvider = postItemProgressProvider;
  }

  @Override
  public PostItemProgressPresenter get() {
    return new PostItemProgressPresenter(postItemProgressProvider.get());
  }
}
