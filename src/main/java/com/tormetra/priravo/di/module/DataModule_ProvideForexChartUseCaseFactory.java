/*
 * Produces, whenever get() is called, the value DataModule.provideForexChartUseCase builds from an
 * IForexChartRepository, a ThreadExecutor and a PostExecutionThread obtained through three stored
 * providers.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IForexChartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideForexChartUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * Source of the chart repository passed first to the module method; it is queried on every
   * get().
   */
  public final Provider<IForexChartRepository> forexChartRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No validation: a null module or provider shows up only when get() dereferences it.
   */
  public DataModule_ProvideForexChartUseCaseFactory(
      DataModule module,
      Provider<IForexChartRepository> forexChartRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.forexChartRepositoryProvider = forexChartRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returns raw Object, so callers must cast it.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideForexChartUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideForexChartUseCase(
        forexChartRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
