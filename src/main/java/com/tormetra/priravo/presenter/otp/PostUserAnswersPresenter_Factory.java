/*
 * Builds PostUserAnswersPresenter for dependency injection. Each get call takes a UseCase from
 * postUserAnswersProvider and constructs a new presenter, so attachView must still be called on
 * the returned instance.
 */
package com.tormetra.priravo.presenter.otp;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostUserAnswersPresenter_Factory implements Factory<PostUserAnswersPresenter> {
  public final Provider<UseCase> postUserAnswersProvider;

  public PostUserAnswersPresenter_Factory(Provider<UseCase> postUserAnswersProvider) {
    this.postUserAnswersProvider = postUserAnswersProvider;
  }

  @Override
  public PostUserAnswersPresenter get() {
    return new PostUserAnswersPresenter(postUserAnswersProvider.get());
  }
}
