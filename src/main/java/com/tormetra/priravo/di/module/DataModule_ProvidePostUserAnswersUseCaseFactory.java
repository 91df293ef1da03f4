/*
 * Provides the user-answers use case for Dagger by resolving an IOtpRepository, a ThreadExecutor
 * and a PostExecutionThread on each get() and passing them to
 * DataModule.providePostUserAnswersUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IOtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvidePostUserAnswersUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * Held as a provider rather than a repository, so each get() asks it again instead of reusing an
   * earlier result.
   */
  public final Provider<IOtpRepository> otpRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * No validation here; a null argument fails later, inside get().
   */
  public DataModule_ProvidePostUserAnswersUseCaseFactory(
      DataModule module,
      Provider<IOtpRepository> otpRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Returned as Object because Factory is raw; the caller performs the cast.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to providePostUserAnswersUseCase in its
    // parameter order; the result is not null-checked.
    return module.providePostUserAnswersUseCase(
        otpRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
