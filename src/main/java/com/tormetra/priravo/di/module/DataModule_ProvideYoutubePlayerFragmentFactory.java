/*
 * Returns DataModule.provideYouTubePlayerFragment() on each get(); it needs only the module and no
 * provider inputs.
 */
package com.tormetra.priravo.di.module;

import dagger.internal.Factory;

public final class DataModule_ProvideYoutubePlayerFragmentFactory
    implements Factory {
  public final DataModule module;

  public DataModule_ProvideYoutubePlayerFragmentFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return module.provideYouTubePlayerFragment();
  }
}
