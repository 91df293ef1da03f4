/*
 * Supplies a podcast-list use case through Dagger's Factory: each get() resolves the
 * IPodcastRepository, ThreadExecutor and PostExecutionThread providers and hands them to
 * DataModule.providePodcastListUseCase, returning whatever that method builds.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPodcastRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvidePodcastListUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<IPodcastRepository> podcastRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only keeps references; no provider is called here, so a null argument surfaces as a
   * NullPointerException on the first get() rather than at construction.
   */
  public DataModule_ProvidePodcastListUseCaseFactory(
      DataModule module,
      Provider<IPodcastRepository> podcastRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.podcastRepositoryProvider = podcastRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The raw Factory type makes this return Object, so the caller casts the result to the use case
   * type.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to providePodcastListUseCase in its
    // parameter order; the result is not null-checked.
    return module.providePodcastListUseCase(
        podcastRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
