/*
 * Builds the delete-push-notification use case by passing an IPushNotificationRepository, a
 * ThreadExecutor and a PostExecutionThread to DataModule.provideDeletePushNotificationUseCase.
 * Each is fetched anew from its provider whenever get() is called.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IPushNotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDeletePushNotificationUseCaseFactory
    implements Factory {
  public final DataModule module;

  /**
   * This factory needs an IPushNotificationRepository binding in the graph; none of the other
   * factories here supplies or consumes that type.
   */
  public final Provider<IPushNotificationRepository> pushNotificationRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideDeletePushNotificationUseCaseFactory(
      DataModule module,
      Provider<IPushNotificationRepository> pushNotificationRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // The order is repository, background executor, post-execution thread, matching the module
    // method's parameters. The result goes out without a null check and is not kept between calls.
    return module.provideDeletePushNotificationUseCase(
        pushNotificationRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
