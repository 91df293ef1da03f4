/*
 * Builds the tag-list use case. get() takes a tag repository from the deprecated repository
 * package, plus the thread executor and post-execution thread, and passes them to
 * DataModule.provideTagListUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.deprecated.ITagRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideTagListUseCaseFactory
    implements Factory {
  public final DataModule module;

  /**
   * Requests com.tormetra.repository.deprecated.ITagRepository, so the binding that gets injected
   * follows this import.
   */
  public final Provider<ITagRepository> tagRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideTagListUseCaseFactory(
      DataModule module,
      Provider<ITagRepository> tagRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so the factory can be built before
   * its dependencies are available.
   */
  @Override
  public Object get() {
    return module.provideTagListUseCase(
        tagRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
