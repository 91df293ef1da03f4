/*
 * Builds the similar-posts use case. It passes a post repository of the deprecated package type,
 * the thread executor and the post-execution thread to DataModule.provideSimilarPostsUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.deprecated.IPostRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSimilarPostListUseCaseFactory
    implements Factory {
  public final DataModule module;

  /**
   * Typed by com.tormetra.repository.deprecated.IPostRepository, the same binding the single-post
   * factory requests. It is distinct from the search factory's post repository.
   */
  public final Provider<IPostRepository> postRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideSimilarPostListUseCaseFactory(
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
   * The module method is provideSimilarPostsUseCase, with no "List" in its name. The providers are
   * read again on each call.
   */
  @Override
  public Object get() {
    return module.provideSimilarPostsUseCase(
        postRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
