/*
 * Builds the delete-content use case through DataModule.provideDeletedContentUseCase, giving it an
 * IBaseRepository, a ThreadExecutor and a PostExecutionThread. Each dependency is pulled from its
 * provider on every get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDeleteContentUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * It depends on the IBaseRepository binding, not a feature-specific repository like the other
   * use-case factories here.
   */
  public final Provider<IBaseRepository> baseRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideDeleteContentUseCaseFactory(
      DataModule module,
      Provider<IBaseRepository> baseRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.baseRepositoryProvider = baseRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // The module method's name is provideDeletedContentUseCase, with Deleted, while the class says
    // DeleteContent. The arguments run repository, executor, post-execution thread, and the result
    // is not null-checked.
    return module.provideDeletedContentUseCase(
        baseRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
