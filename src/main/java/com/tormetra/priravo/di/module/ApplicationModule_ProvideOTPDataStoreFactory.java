/*
 * Returns the OTPDataStore from ApplicationModule.provideOTPDataStore; with no dependencies, each
 * get() yields a new EverestDBDataStore.
 */
package com.tormetra.priravo.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideOTPDataStoreFactory implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideOTPDataStoreFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.provideOTPDataStore();
  }
}
