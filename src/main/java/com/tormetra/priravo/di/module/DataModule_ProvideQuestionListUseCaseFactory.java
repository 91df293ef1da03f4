/*
 * Supplies the question-list use case for Dagger by resolving the question repository and both
 * thread providers on each get() and delegating to DataModule.provideQuestionListUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionListUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<IQuestionRepository> questionRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Argument order here matches the order in which get() passes the resolved values to the module;
   * nothing is resolved yet.
   */
  public DataModule_ProvideQuestionListUseCaseFactory(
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
   * Object return from the raw Factory; the repository provider is queried first, then the two
   * thread providers.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideQuestionListUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideQuestionListUseCase(
        questionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
