/*
 * Supplies FirebaseAuth by calling ApplicationModule.provideFirebaseAuth, which takes no inputs.
 * It throws NullPointerException if the module returns null rather than passing null on.
 */
package com.tormetra.priravo.di.module;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideFirebaseAuthFactory
    implements Factory {
  public final ApplicationModule module;

  public ApplicationModule_ProvideFirebaseAuthFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    FirebaseAuth auth = module.provideFirebaseAuth();
    if (auth == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return auth;
  }
}
