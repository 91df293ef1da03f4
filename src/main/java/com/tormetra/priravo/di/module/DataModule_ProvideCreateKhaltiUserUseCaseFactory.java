/*
 * Builds the create-Khalti-user use case by handing DataModule.provideCreateKhaltiUserUseCase an
 * IOtpRepository, a ThreadExecutor and a PostExecutionThread. Each is fetched from its provider on
 * every call.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IOtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideCreateKhaltiUserUseCaseFactory implements Factory {
  public final DataModule module;

  /**
   * This IOtpRepository binding is shared with
   * DataModule_ProvideDeleteCourseEnrollmentUseCaseFactory, which consumes the same interface.
   */
  public final Provider<IOtpRepository> otpRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideCreateKhaltiUserUseCaseFactory(
      DataModule module,
      Provider<IOtpRepository> otpRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.otpRepositoryProvider = otpRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public Object get() {
    // The order is repository, background executor, post-execution thread; each get() calls the
    // module again, and the returned use case is not null-checked.
    return module.provideCreateKhaltiUserUseCase(
        otpRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
