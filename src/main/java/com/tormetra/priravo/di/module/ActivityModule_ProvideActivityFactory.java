/*
 * Supplies the activity held by an ActivityModule by reading its field directly. It throws
 * NullPointerException when that field is null, as it is after the module's no-argument
 * constructor.
 */
package com.tormetra.priravo.di.module;

import android.app.Activity;

import dagger.internal.Factory;

public final class ActivityModule_ProvideActivityFactory implements Factory {
  public final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Activity activity = module.activity;
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }
}
