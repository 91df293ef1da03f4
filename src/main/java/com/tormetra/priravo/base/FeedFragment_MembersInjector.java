/*
 * Fills FeedFragment's single injected field, postListPresenter, from the provider passed to the
 * constructor, asking that provider again on every injectMembers call.
 */
package com.tormetra.priravo.base;

import com.tormetra.priravo.presenter.PostListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedFragment_MembersInjector implements MembersInjector<FeedFragment> {
  public final Provider<PostListPresenter> postListPresenterProvider;

  public FeedFragment_MembersInjector(Provider<PostListPresenter> postListPresenterProvider) {
    this.postListPresenterProvider = postListPresenterProvider;
  }

  @Override
  public void injectMembers(FeedFragment instance) {
    // A null target fails here with a fixed message before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.postListPresenter = postListPresenterProvider.get();
  }
}
