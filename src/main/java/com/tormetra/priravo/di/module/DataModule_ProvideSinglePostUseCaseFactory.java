/*
 * Supplies the single-post use case. get() passes the deprecated-package post repository, the
 * thread executor and the post-execution thread from their providers to
 * DataModule.provideSinglePostUseCase. Construction only stores the references.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.deprecated.IPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSinglePostUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IPostRepository> postRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideSinglePostUseCaseFactory(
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
   * Each call re-reads all three providers and calls the module again. Whether consumers share one
   * use-case instance therefore depends on the providers and the module, not on this class.
   */
  @Override
  public Object get() {
    return module.provideSinglePostUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
