/*
 * Builds CacheImpl through ApplicationModule.provideCacheImpl, passing a Context fetched anew from
 * contextProvider on every get(); the result is returned without a null check.
 */
package com.tormetra.priravo.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheImplFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideCacheImplFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return module.provideCacheImpl(contextProvider.get());
  }
}
