/*
 * Builds the section-category use case from a section repository of the deprecated repository
 * package, plus the thread executor and post-execution thread. All three go to
 * DataModule.provideSectionCategoryUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.deprecated.ISectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSectionCategoryUseCaseFactory
    implements Factory {
  public final DataModule module;

  /**
   * Typed by com.tormetra.repository.deprecated.ISectionRepository, so this factory requests that
   * binding. Pointing the import at another package changes which repository is injected.
   */
  public final Provider<ISectionRepository> sectionRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideSectionCategoryUseCaseFactory(
      DataModule module,
      Provider<ISectionRepository> sectionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.sectionRepositoryProvider = sectionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * All three providers are resolved in declaration order on each call and then passed to the
   * module.
   */
  @Override
  public Object get() {
    return module.provideSectionCategoryUseCase(
        sectionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
