/*
 * Produces on each get() the value DataModule.provideJourneyUseCase builds from an
 * IJourneyRepository, a ThreadExecutor and a PostExecutionThread supplied by providers captured in
 * the constructor.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IJourneyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideJourneyUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<IJourneyRepository> journeyRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores everything as passed with no null check, so a null argument is noticed only when get()
   * runs.
   */
  public DataModule_ProvideJourneyUseCaseFactory(
      DataModule module,
      Provider<IJourneyRepository> journeyRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.journeyRepositoryProvider = journeyRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Java evaluates the arguments left to right: a throw from the journey repository provider means
   * neither executor provider is asked.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideJourneyUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideJourneyUseCase(
        journeyRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
