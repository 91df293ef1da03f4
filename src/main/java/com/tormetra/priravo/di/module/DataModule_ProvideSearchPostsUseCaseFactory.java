/*
 * Supplies the post-search use case. get() hands the com.tormetra.repository post repository, the
 * thread executor and the post-execution thread to DataModule.provideSearchPostsUseCase. The
 * module and three providers are stored once and read on each get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSearchPostsUseCaseFactory
    implements Factory {
  public final DataModule module;

  /**
   * This is com.tormetra.repository.IPostRepository, not the deprecated-package type of the same name
   * used by the similar-post and single-post factories. Changing the import changes which binding
   * is requested.
   */
  public final Provider<IPostRepository> postRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideSearchPostsUseCaseFactory(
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
   * All three providers are queried before the module method runs. If one of them throws,
   * provideSearchPostsUseCase is never invoked and the exception reaches the caller.
   */
  @Override
  public Object get() {
    return module.provideSearchPostsUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
