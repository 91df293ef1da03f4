/*
 * Creates AppPreferences by passing the Context from contextProvider to
 * ApplicationModule.provideAppPreferences.
 */
package com.tormetra.priravo.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppPreferencesFactory
    implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAppPreferencesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    // Each call fetches the Context and calls the module again, and the result is returned without
    // a null check.
    return module.provideAppPreferences(contextProvider.get());
  }
}
