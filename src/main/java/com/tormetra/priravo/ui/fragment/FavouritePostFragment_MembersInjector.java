/*
 * Sets a FavouritePostFragment's presenter from its provider, and throws NullPointerException for
 * a null instance. Each call takes a value with get(), and the injected object depends on the
 * provider's scope.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.UserAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouritePostFragment_MembersInjector
    implements MembersInjector<FavouritePostFragment> {
  public final Provider<UserAccountPresenter> userAccountPresenterProvider;

  public FavouritePostFragment_MembersInjector(
      Provider<UserAccountPresenter> userAccountPresenterProvider) {
    this.userAccountPresenterProvider = userAccountPresenterProvider;
  }

  @Override
  public void injectMembers(FavouritePostFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userAccountPresenter = userAccountPresenterProvider.get();
  }
}
