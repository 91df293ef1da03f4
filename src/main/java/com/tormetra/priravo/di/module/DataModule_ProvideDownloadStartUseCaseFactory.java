/*
 * Dagger factory whose get() builds a use case through DataModule's provideDownloadAudioUseCase.
 * It stores the module instance together with providers for the post repository, the thread
 * executor and the post execution thread.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.deprecated.IPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDownloadStartUseCaseFactory implements Factory {
  /**
   * The module instance is held so that provideDownloadAudioUseCase runs against the DataModule
   * the factory was built with, including any state it carries.
   */
  public final DataModule module;

  public final Provider<IPostRepository> postRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideDownloadStartUseCaseFactory(
      DataModule module,
      Provider<IPostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Because Factory is used as a raw type, get() returns Object and callers must cast it to the
   * download use case themselves.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideDownloadAudioUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideDownloadAudioUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
