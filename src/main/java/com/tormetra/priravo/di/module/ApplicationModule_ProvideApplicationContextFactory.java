/*
 * Supplies the MyApplication stored in an ApplicationModule as the graph's Context. It reads the
 * module's field directly rather than calling provideContext, and it throws NullPointerException
 * if the field is null.
 */
package com.tormetra.priravo.di.module;

import com.tormetra.priravo.MyApplication;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideApplicationContextFactory
    implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    MyApplication application = module.application;
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return application;
  }
}
