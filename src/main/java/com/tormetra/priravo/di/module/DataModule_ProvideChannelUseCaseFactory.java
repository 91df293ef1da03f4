/*
 * Builds the channel use case from an IChannelRepository, a ThreadExecutor and a
 * PostExecutionThread by calling DataModule.provideChannelUseCase. Every dependency is fetched
 * from its provider on each get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideChannelUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * It expects the IChannelRepository binding, the same interface that provideChannelRepository in
   * this module is used to satisfy.
   */
  public final Provider<IChannelRepository> channelRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideChannelUseCaseFactory(
      DataModule module,
      Provider<IChannelRepository> channelRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // The three arguments follow the module method's order: repository first, then background
    // executor, then post-execution thread. Nothing is cached or null-checked here.
    return module.provideChannelUseCase(
        channelRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
