/*
 * Builds AudioOperationsPresenter instances for the dependency graph from two providers, one for
 * the use case and one for the preferences.
 */
package com.tormetra.priravo.presenter;

import com.tormetra.data.utils.AppPreferences;
import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioOperationsPresenter_Factory implements Factory<AudioOperationsPresenter> {
  public final Provider<UseCase> useCaseProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public AudioOperationsPresenter_Factory(Provider<UseCase> useCaseProvider, Provider<AppPreferences> appPreferencesProvider) {
    this.useCaseProvider = useCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Each get() builds a new presenter from what the providers return at that moment.
   */
  @Override
  public AudioOperationsPresenter get() {
    // The arguments are fetched in constructor order: the use case first, then the preferences.
    return new AudioOperationsPresenter(useCaseProvider.get(), appPreferencesProvider.get());
  }
}
