/*
 * Answers every get() with what DataModule.provideLatestContentUseCase returns for an
 * IBaseRepository, a ThreadExecutor and a PostExecutionThread, each obtained from a provider set
 * once by the constructor.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideLatestContentUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * Typed to the IBaseRepository interface, so any binding of that interface may be supplied here.
   */
  public final Provider<IBaseRepository> repositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideLatestContentUseCaseFactory(
      DataModule module,
      Provider<IBaseRepository> repositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Arguments evaluate left to right, so this repository provider is asked first; the Object
   * result needs a cast by callers.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideLatestContentUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideLatestContentUseCase(
        repositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
