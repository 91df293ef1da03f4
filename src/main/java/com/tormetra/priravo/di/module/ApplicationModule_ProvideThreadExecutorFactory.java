/*
 * Supplies the ThreadExecutor by taking a JobExecutor from its provider and passing it through
 * ApplicationModule.provideThreadExecutor, which returns the same object typed as the interface.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.data.executor.JobExecutor;
import com.tormetra.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory
    implements Factory {
  public final ApplicationModule module;

  public final Provider<JobExecutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(
      ApplicationModule module, Provider<JobExecutor> jobExecutorProvider) {
    this.module = module;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public Object get() {
    // The JobExecutor is fetched on every call, so whether callers share one job queue depends on
    // how jobExecutorProvider is scoped.
    ThreadExecutor executor = module.provideThreadExecutor(jobExecutorProvider.get());
    // A null executor is rejected with NullPointerException here rather than handed to code that
    // would schedule work on it.
    if (executor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return executor;
  }
}
