/*
 * Supplies a NewsFragment with its post list presenter: for each non-null fragment passed to
 * injectMembers, the injector takes one presenter from its provider and writes it into
 * postListPresenter, a field that NewsFragment inherits.
 */
package com.tormetra.priravo.ui.fragment;

import com.tormetra.priravo.presenter.PostListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  public final Provider<PostListPresenter> presenterProvider;

  public NewsFragment_MembersInjector(Provider<PostListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.postListPresenter = presenterProvider.get();
  }
}
