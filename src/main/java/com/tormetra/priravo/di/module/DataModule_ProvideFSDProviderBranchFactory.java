/*
 * Hands back, on each get(), whatever DataModule.provideFSDProviderBranchListUseCase returns for
 * an IFSDRepository, a ThreadExecutor and a PostExecutionThread drawn from the three stored
 * providers; the factory itself holds no built instance.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IFSDRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideFSDProviderBranchFactory implements Factory {
  public final DataModule module;

  public final Provider<IFSDRepository> fsdRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the module and providers exactly as passed, with no null check, so a null one only
   * fails later when get() dereferences it.
   */
  public DataModule_ProvideFSDProviderBranchFactory(
      DataModule module,
      Provider<IFSDRepository> fsdRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.fsdRepositoryProvider = fsdRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Arguments evaluate left to right: if the repository provider throws, the executor providers
   * are never asked.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideFSDProviderBranchListUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideFSDProviderBranchListUseCase(
        fsdRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
