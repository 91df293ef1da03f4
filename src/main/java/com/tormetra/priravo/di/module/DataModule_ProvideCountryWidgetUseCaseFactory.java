/*
 * Builds a use case by calling DataModule.provideWidgetComponentUseCase with an
 * IWidgetComponentRepository, a ThreadExecutor and a PostExecutionThread, despite the class name
 * mentioning country. All three dependencies are obtained afresh from their providers on every
 * get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IWidgetComponentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideCountryWidgetUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * The repository expected is the widget component one, not ICountryRepository, so this factory
   * depends on that binding being present in the graph.
   */
  public final Provider<IWidgetComponentRepository> widgetComponentRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideCountryWidgetUseCaseFactory(
      DataModule module,
      Provider<IWidgetComponentRepository> widgetComponentRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.widgetComponentRepositoryProvider = widgetComponentRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // The arguments follow the repository, background executor, post-execution thread order of the
    // module method, and the result is passed on with no null check.
    return module.provideWidgetComponentUseCase(
        widgetComponentRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
