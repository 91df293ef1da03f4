/*
 * Builds the delete-question use case by calling DataModule.provideDeleteQuestionUseCase with an
 * IQuestionRepository, a ThreadExecutor and a PostExecutionThread. All three dependencies are
 * fetched from their providers on every get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDeleteQuestionUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * It uses the same IQuestionRepository type as DataModule_ProvideAskQuestionUseCaseFactory, so
   * both use cases depend on one question repository binding.
   */
  public final Provider<IQuestionRepository> questionRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideDeleteQuestionUseCaseFactory(
      DataModule module,
      Provider<IQuestionRepository> questionRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.questionRepositoryProvider = questionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // The arguments go repository, background executor, post-execution thread; each call asks the
    // module again, and its result is returned without a null check.
    return module.provideDeleteQuestionUseCase(
        questionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
