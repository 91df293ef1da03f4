/*
 * Supplies the post-share use case for Dagger; each get() resolves the post repository and both
 * thread providers and hands them to DataModule.providePostShareUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvidePostShareUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * The com.tormetra.repository IPostRepository, not the same-named type the share-count factory
   * takes from the deprecated package.
   */
  public final Provider<com.tormetra.repository.IPostRepository> postRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvidePostShareUseCaseFactory(
      DataModule module,
      Provider<com.tormetra.repository.IPostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Left-to-right argument evaluation fixes the order in which the providers are queried; the raw
   * Factory returns the result as Object.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to providePostShareUseCase in its
    // parameter order; the result is not null-checked.
    return module.providePostShareUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
