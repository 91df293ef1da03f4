/*
 * Builds the FirebaseAnalytics instance by fetching a Context from its provider and passing it to
 * ApplicationModule.provideAnalytics, and it rejects a null result.
 */
package com.tormetra.priravo.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsFactory implements Factory {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_ProvideAnalyticsFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    FirebaseAnalytics analytics = module.provideAnalytics(contextProvider.get());
    // A null from the module becomes a NullPointerException here, so dependents never receive a
    // null analytics handle.
    if (analytics == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return analytics;
  }
}
