/*
 * Answers get() by handing an IPushNotificationRepository, a ThreadExecutor and a
 * PostExecutionThread, each taken from a provider set in the constructor, to
 * DataModule.provideHasPushNotificationUseCase and returning what it gives.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideHasPushNotificationUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Saves the module and providers exactly as received; nothing is checked, so a null argument
   * fails only at get().
   */
  public DataModule_ProvideHasPushNotificationUseCaseFactory(
      DataModule module,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Argument order follows the module method's parameters; Java evaluates them left to right, so
   * the push notification repository provider is asked first.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideHasPushNotificationUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideHasPushNotificationUseCase(
        pushNotificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
