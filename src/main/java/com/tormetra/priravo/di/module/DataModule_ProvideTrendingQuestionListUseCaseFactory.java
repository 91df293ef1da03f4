/*
 * Supplies the trending-question-list use case. It pulls the question repository, thread executor
 * and post-execution thread from providers and hands them to
 * DataModule.provideTrendingQuestionListUseCase. The module and providers are fixed at
 * construction and only read in get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideTrendingQuestionListUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IQuestionRepository> questionRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideTrendingQuestionListUseCaseFactory(
      DataModule module,
      Provider<IQuestionRepository> questionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The three provider reads happen left to right before the module runs. The result is typed as
   * Object because the class implements the raw Factory interface.
   */
  @Override
  public Object get() {
    return module.provideTrendingQuestionListUseCase(
        questionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
