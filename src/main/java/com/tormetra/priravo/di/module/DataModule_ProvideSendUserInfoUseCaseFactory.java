/*
 * Supplies the send-user-info use case. get() takes the user account repository, thread executor
 * and post-execution thread from providers and passes them to
 * DataModule.provideSendUserInfoUseCase. The constructor records only the module and providers.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IUserAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideSendUserInfoUseCaseFactory
    implements Factory {
  public final DataModule module;

  public final Provider<IUserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideSendUserInfoUseCaseFactory(
      DataModule module,
      Provider<IUserAccountRepository> userAccountRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No argument is checked here. Whatever each provider returns, including null, goes straight to
   * the module method, and the result is returned as an untyped Object.
   */
  @Override
  public Object get() {
    return module.provideSendUserInfoUseCase(
        userAccountRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
