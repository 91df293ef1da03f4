/*
 * Assigns a FeedScreenFragment's mPresenter field from the ScreenDataPresenter provider given to
 * the constructor, fetching a fresh get() result on every injection.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.ScreenDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedScreenFragment_MembersInjector
    implements MembersInjector {
  public final Provider<ScreenDataPresenter> screenDataPresenterProvider;

  public FeedScreenFragment_MembersInjector(Provider<ScreenDataPresenter> screenDataPresenterProvider) {
    this.screenDataPresenterProvider = screenDataPresenterProvider;
  }

  @Override
  public void injectMembers(Object o) {
    // The cast comes before the null check, and a null argument passes the cast, so it reaches the
    // explicit exception below.
    FeedScreenFragment instance = (FeedScreenFragment) o;
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = screenDataPresenterProvider.get();
  }
}
