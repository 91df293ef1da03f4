/*
 * Returns, on each get(), what DataModule.provideFavouritePostUseCase builds from an
 * IUserAccountRepository, a ThreadExecutor and a PostExecutionThread supplied by three providers
 * held in final fields.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IUserAccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideFaouritePostsUseCaseFactory implements Factory {
  public final DataModule module;

  public final Provider<IUserAccountRepository> userAccountRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps every reference as given with no null check; a null provider fails only when get() calls
   * it.
   */
  public DataModule_ProvideFaouritePostsUseCaseFactory(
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
   * Arguments are evaluated left to right, so the account repository provider is asked before
   * either executor provider; if it throws, they are never asked.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to provideFavouritePostUseCase in its
    // parameter order; the result is not null-checked.
    return module.provideFavouritePostUseCase(
        userAccountRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
