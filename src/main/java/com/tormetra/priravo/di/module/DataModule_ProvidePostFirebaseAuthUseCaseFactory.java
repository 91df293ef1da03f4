/*
 * Creates the Firebase-auth use case for Dagger: get() obtains an IJwtTokenRepository, a
 * ThreadExecutor and a PostExecutionThread from its providers and passes them to
 * DataModule.providePostFirebaseAuthUseCase.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IJwtTokenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvidePostFirebaseAuthUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * The field holds the provider, not a resolved repository, so each get() goes back to it for the
   * value.
   */
  public final Provider<IJwtTokenRepository> jwtTokenRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvidePostFirebaseAuthUseCaseFactory(
      DataModule module,
      Provider<IJwtTokenRepository> jwtTokenRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.jwtTokenRepositoryProvider = jwtTokenRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The return type is Object through the raw Factory, so callers cast it to the use case.
   */
  @Override
  public Object get() {
    // Asks every provider again on each call and hands the values to providePostFirebaseAuthUseCase in its
    // parameter order; the result is not null-checked.
    return module.providePostFirebaseAuthUseCase(
        jwtTokenRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
