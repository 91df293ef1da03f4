/*
 * Builds the update-question-notification use case. get() passes the question notification
 * repository, thread executor and post-execution thread to
 * DataModule.provideUpdateQuestionNotificationIsReadUseCase. It requests the same repository type
 * as the save-question-notification factory.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideUpdateQuestionNotificationUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IQuestionNotificationRepository> questionNotificationRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideUpdateQuestionNotificationUseCaseFactory(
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
   * The delegated method is provideUpdateQuestionNotificationIsReadUseCase, a longer name than
   * this class suggests. All three providers are resolved on each call, and the result is returned
   * as Object.
   */
  @Override
  public Object get() {
    return module.provideUpdateQuestionNotificationIsReadUseCase(
        questionNotificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
