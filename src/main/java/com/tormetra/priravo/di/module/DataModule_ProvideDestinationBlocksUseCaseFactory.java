/*
 * Dagger factory behind DataModule's provideDestinationBlocksUseCase binding. The constructor
 * stores the module instance together with providers for the country repository, the thread
 * executor and the post execution thread, and get() builds the destination blocks use case from
 * them.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.ICountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDestinationBlocksUseCaseFactory implements Factory {
  /**
   * The module instance is held so that the provide method runs against the DataModule the factory
   * was built with, including any state it carries.
   */
  public final DataModule module;

  public final Provider<ICountryRepository> countryRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideDestinationBlocksUseCaseFactory(
      DataModule module,
      Provider<ICountryRepository> countryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Because Factory is used as a raw type, get() returns Object and callers must cast the result.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideDestinationBlocksUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideDestinationBlocksUseCase(
        countryRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
