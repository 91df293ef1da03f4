/*
 * Builds the ask-question use case by handing DataModule.provideAskQuestionUseCase a question
 * repository, a background ThreadExecutor and a PostExecutionThread. All three come from providers
 * queried anew on each get().
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideAskQuestionUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * Its IQuestionRepository is also what DataModule_ProvideDeleteQuestionUseCaseFactory consumes,
   * so both use cases share whatever repository binding the graph supplies.
   */
  public final Provider<IQuestionRepository> questionRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideAskQuestionUseCaseFactory(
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
    // Arguments go in the order repository, background executor, post-execution thread, matching
    // the module method's parameters. The result is not null-checked, and no instance is kept
    // between calls.
    return module.provideAskQuestionUseCase(
        questionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
