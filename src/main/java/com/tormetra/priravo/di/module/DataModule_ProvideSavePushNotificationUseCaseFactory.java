/*
 * Builds the save-push-notification use case on request. get() takes the push notification
 * repository, thread executor and post-execution thread from their providers and passes them to
 * DataModule.provideSavePushNotificationUseCase. The constructor only stores the module and
 * providers, so nothing is resolved until get() runs.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSavePushNotificationUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideSavePushNotificationUseCaseFactory(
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
   * Each call reads all three providers again, in repository, executor, post-thread order. It
   * returns the module's result as a raw Object, so callers must cast it.
   */
  @Override
  public Object get() {
    return module.provideSavePushNotificationUseCase(
        pushNotificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
