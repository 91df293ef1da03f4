/*
 * Builds the country use case by calling DataModule.provideCountryUseCase with an
 * ICountryRepository, a background ThreadExecutor and a PostExecutionThread. Each dependency is
 * fetched from its provider every time get() runs.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.ICountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideCountryUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<ICountryRepository> countryRepositoryProvider;

  /**
   * The executor and post-execution thread come from ApplicationModule's providers, which return
   * the JobExecutor and UIThread under these interface types.
   */
  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideCountryUseCaseFactory(
      DataModule module,
      Provider<ICountryRepository> countryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // The argument order is repository, background executor, then post-execution thread; the
    // module's result is returned unchecked and not cached.
    return module.provideCountryUseCase(
        countryRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
