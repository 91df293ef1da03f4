/*
 * Builds SyncFavouritesPresenter for dependency injection, pulling one UseCase from each of two
 * providers on every get call. The first provider feeds the favourites-sync argument and the
 * second the post-list argument, so swapping them would swap the presenter's two branches.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFavouritesPresenter_Factory implements Factory<SyncFavouritesPresenter> {
  public final Provider<UseCase> favouritesSyncProvider;

  public final Provider<UseCase> postListProvider;

  public SyncFavouritesPresenter_Factory(
      Provider<UseCase> favouritesSyncProvider, Provider<UseCase> postListProvider) {
    this.favouritesSyncProvider = favouritesSyncProvider;
    this.postListProvider = postListProvider;
  }

  @Override
  public SyncFavouritesPresenter get() {
    return new SyncFavouritesPresenter(
        favouritesSyncProvider.get(), postListProvider.get());
  }
}
