/*
 * Builds the delete-course-enrollment use case by calling
 * DataModule.provideDeleteCourseEnrollmentUseCase with an IOtpRepository, a background
 * ThreadExecutor and a PostExecutionThread. All three are fetched from their providers on every
 * call.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.executor.ThreadExecutor;
import com.tormetra.repository.IOtpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataModule_ProvideDeleteCourseEnrollmentUseCaseFactory
    implements Factory {
  public final DataModule module;

  /**
   * The OTP repository interface is the one DataModule_ProvideCreateKhaltiUserUseCaseFactory also
   * uses, so both use cases receive whatever that binding yields.
   */
  public final Provider<IOtpRepository> otpRepositoryProvider;

  public final Provider<ThreadExecutor> threadExecutorProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DataModule_ProvideDeleteCourseEnrollmentUseCaseFactory(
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
    // The arguments follow the repository, executor, post-execution thread order; nothing is
    // cached, so each get() gives the module a fresh chance to build the use case, and null is not
    // rejected.
    return module.provideDeleteCourseEnrollmentUseCase(
        otpRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }
}
