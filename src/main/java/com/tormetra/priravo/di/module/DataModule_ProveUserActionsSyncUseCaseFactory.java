package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProveUserActionsSyncUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<IPostRepository> postRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProveUserActionsSyncUseCaseFactory(
      DataModule module,
      Provider<IPostRepository> postRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.postRepositoryProvider = postRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // This delegates to provideSyncUserActionsUseCase with the post repository, the background
    // executor and the post-execution thread, in that order. All three providers are queried on each call,
    // and the result is not null-checked.
    return module.provideSyncUserActionsUseCase(
        postRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }
}
