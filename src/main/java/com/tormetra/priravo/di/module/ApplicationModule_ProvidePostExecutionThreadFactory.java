/*
 * Supplies the PostExecutionThread by taking a UIThread from its provider and passing it through
 * ApplicationModule.providePostExecutionThread, which returns it unchanged as the interface type.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.executor.PostExecutionThread;
import com.tormetra.priravo.util.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionThreadFactory
    implements Factory {
  public final ApplicationModule module;

  public final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionThreadFactory(
      ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public Object get() {
    // The UIThread is fetched on every call, so whether the same instance comes back depends on
    // how uiThreadProvider is scoped.
    PostExecutionThread thread = module.providePostExecutionThread(uiThreadProvider.get());
    // A null result fails here with NullPointerException at injection time, instead of surfacing
    // later when a callback is posted.
    if (thread == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return thread;
  }
}
