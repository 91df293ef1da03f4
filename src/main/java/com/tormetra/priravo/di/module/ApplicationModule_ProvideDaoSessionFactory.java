/*
 * Produces a DaoSession by passing the provided Context to ApplicationModule.provideDaoSession,
 * which opens the priravoDB database. Each get() repeats that work, since this factory caches
 * nothing.
 */
package com.tormetra.priravo.di.module;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDaoSessionFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDaoSessionFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return module.provideDaoSession(contextProvider.get());
  }
}
