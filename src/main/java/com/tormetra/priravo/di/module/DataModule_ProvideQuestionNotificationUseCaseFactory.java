/*
 * Produces the question-notification list use case for Dagger: get() resolves an
 * IQuestionNotificationRepository, a ThreadExecutor and a PostExecutionThread and passes them to
 * DataModule.provideQuestionNotificationListUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IQuestionNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideQuestionNotificationUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * Supplies the question-notification repository, a different type from the
   * INotificationRepository the plain notification factory takes.
   */
  public final Provider<IQuestionNotificationRepository> questionNotificationRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the module and providers without checks; a null one only fails when get() dereferences
   * it.
   */
  public DataModule_ProvideQuestionNotificationUseCaseFactory(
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
   * The raw Factory means the use case is returned as Object and the caller casts it.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideQuestionNotificationListUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideQuestionNotificationListUseCase(
        questionNotificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
