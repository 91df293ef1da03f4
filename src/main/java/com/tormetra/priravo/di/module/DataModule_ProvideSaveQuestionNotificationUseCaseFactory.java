/*
 * Supplies the save-question-notification use case. It passes the question notification
 * repository, thread executor and post-execution thread from their providers to DataModule. The
 * fields are fixed at construction and read only inside get(), so nothing is built until a
 * consumer asks.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSaveQuestionNotificationUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IQuestionNotificationRepository> questionNotificationRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideSaveQuestionNotificationUseCaseFactory(
      DataModule module,
      Provider<IQuestionNotificationRepository> questionNotificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.questionNotificationRepositoryProvider = questionNotificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideSaveQuestionNotificationListUseCase, the list-named module method. Each
   * call fetches fresh values from the three providers and returns the result untyped as Object.
   */
  @Override
  public Object get() {
    return module.provideSaveQuestionNotificationListUseCase(
        questionNotificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
