/*
 * Returns, on each get(), the result of DataModule.provideHomeBlocksUseCase for an
 * IHomeRepository, a ThreadExecutor and a PostExecutionThread read from three providers stored at
 * construction.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IHomeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideHomeUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<IHomeRepository> homeRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No null checks are made; a null module or provider only fails once get() dereferences it.
   */
  public DataModule_ProvideHomeUseCaseFactory(
      DataModule module,
      Provider<IHomeRepository> homeRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * If the home repository provider throws, the executor providers are never asked and the module
   * method is not called, since arguments evaluate left to right.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideHomeBlocksUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideHomeBlocksUseCase(
        homeRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
