/*
 * Builds the screens use case from the same three inputs as the screen-data factory: screen
 * repository, thread executor and post-execution thread. It calls DataModule.provideScreensUseCase
 * instead, and its dependencies are resolved only inside get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideScreenUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IScreenRepository> screenRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideScreenUseCaseFactory(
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
   * The module method is provideScreensUseCase, in the plural. The screen-data factory passes the
   * same three argument types to provideScreenDataUseCase, so choosing the wrong method yields the
   * other use case.
   */
  @Override
  public Object get() {
    return module.provideScreensUseCase(
        screenRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
