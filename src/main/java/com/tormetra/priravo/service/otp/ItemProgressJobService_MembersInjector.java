/*
 * Sets the repository and presenter fields of ItemProgressJobService from their providers;
 * onStartJob calls injectMembers once per run before it uses either field.
 */
package com.tormetra.priravo.service.otp;

import com.tormetra.data.repository.otp.OfflineManagerRepository;
import com.tormetra.priravo.presenter.otp.PostItemProgressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ItemProgressJobService_MembersInjector implements MembersInjector<ItemProgressJobService> {
  public final Provider<OfflineManagerRepository> offlineManagerRepositoryProvider;

  public final Provider<PostItemProgressPresenter> postItemProgressPresenterProvider;

  public ItemProgressJobService_MembersInjector(
      Provider<OfflineManagerRepository> offlineManagerRepositoryProvider,
      Provider<PostItemProgressPresenter> postItemProgressPresenterProvider) {
    this.offlineManagerRepositoryProvider = offlineManagerRepositoryProvider;
    this.postItemProgressPresenterProvider = postItemProgressPresenterProvider;
  }

  @Override
  public void injectMembers(ItemProgressJobService instance) {
    // A null target fails fast with a clear message instead of a bare NullPointerException on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns on this call, so whether runs share one
    // instance depends on how the provider is scoped.
    instance.offlineManagerRepository = offlineManagerRepositoryProvider.get();
    instance.postItemProgressPresenter = postItemProgressPresenterProvider.get();
  }
}
