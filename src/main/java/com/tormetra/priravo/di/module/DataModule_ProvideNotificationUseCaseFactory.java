/*
 * Builds a notification-list use case on demand for Dagger: each get() pulls a repository, a
 * ThreadExecutor and a PostExecutionThread from the three stored providers and passes them to
 * DataModule.provideNotificationListUseCase. Nothing is resolved at construction, so the graph
 * behind each provider is only touched when get() runs.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.deprecated.INotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationUseCaseFactory implements Factory {
  /**
   * The module's provider method does the actual construction; all four fields are set once in the
   * constructor and never reassigned.
   */
  public final DataModule module;

  public final Provider<INotificationRepository> notificationRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideNotificationUseCaseFactory(
      DataModule module,
      Provider<INotificationRepository> notificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Declared on the raw Factory type, so callers receive Object and must cast it to the use case
   * type themselves.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideNotificationListUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideNotificationListUseCase(
        notificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
