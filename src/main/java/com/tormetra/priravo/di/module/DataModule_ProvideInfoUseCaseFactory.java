/*
 * Gives back, per get() call, what DataModule.provideInfoUseCase returns for an IInfoRepository, a
 * ThreadExecutor and a PostExecutionThread fetched from three providers held in final fields.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideInfoUseCaseFactory implements Factory {
  /**
   * Fixed for the factory's life; since get() calls its method every time, any sharing of
   * instances is decided there.
   */
  public final DataModule module;

  public final Provider<IInfoRepository> infoRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideInfoUseCaseFactory(
      DataModule module,
      Provider<IInfoRepository> infoRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.infoRepositoryProvider = infoRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Callers receive Object from the raw Factory and must cast it; the info repository provider is
   * asked first.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideInfoUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideInfoUseCase(
        infoRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
