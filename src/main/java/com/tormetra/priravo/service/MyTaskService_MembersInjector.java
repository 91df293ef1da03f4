/*
 * Fills the userActionsSyncPresenter field of a MyTaskService from a Provider. create wraps the
 * provider, injectMembers rejects a null service and then asks the provider for a presenter, and
 * the static injectUserActionsSyncPresenter makes the same assignment for a given provider without
 * the null check.
 */
package com.tormetra.priravo.service;

import com.tormetra.priravo.presenter.UserActionsSyncPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector for MyTaskService: the user actions sync presenter.
 */
public final class MyTaskService_MembersInjector implements MembersInjector<MyTaskService> {
  public final Provider<UserActionsSyncPresenter> userActionsSyncPresenterProvider;

  public MyTaskService_MembersInjector(
      Provider<UserActionsSyncPresenter> userActionsSyncPresenterProvider) {
    this.userActionsSyncPresenterProvider = userActionsSyncPresenterProvider;
  }

  public static MembersInjector<MyTaskService> create(
      Provider<UserActionsSyncPresenter> userActionsSyncPresenterProvider) {
    return new MyTaskService_MembersInjector(userActionsSyncPresenterProvider);
  }

  @Override
  public void injectMembers(MyTaskService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether two services share one presenter depends
    // on how the provider is bound.
    instance.userActionsSyncPresenter = userActionsSyncPresenterProvider.get();
  }

  public static void injectUserActionsSyncPresenter(
      MyTaskService instance, Provider<UserActionsSyncPresenter> userActionsSyncPresenterProvider) {
    // With no null check here, a null instance fails at the assignment with a plain
    // NullPointerException instead of the message above.
    instance.userActionsSyncPresenter = userActionsSyncPresenterProvider.get();
  }
}
