/*
 * Produces the screen-data use case. get() pulls the screen repository, thread executor and
 * post-execution thread from providers and hands them to DataModule.provideScreenDataUseCase. The
 * constructor only stores references.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideScreenDataUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IScreenRepository> screenRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideScreenDataUseCaseFactory(
      DataModule module,
      Provider<IScreenRepository> screenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.screenRepositoryProvider = screenRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The argument order matches the module method's parameters: repository, executor, post thread.
   * The providers are queried on every call, so any caching depends on them and on the module.
   */
  @Override
  public Object get() {
    return module.provideScreenDataUseCase(
        screenRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
