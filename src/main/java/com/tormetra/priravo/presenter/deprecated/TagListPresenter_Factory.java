/*
 * Supplies TagListPresenter instances for dependency injection, asking tagListProvider for a
 * UseCase on each get call and passing it to the constructor.
 */
package com.tormetra.priravo.presenter.deprecated;

import com.tormetra.interactor.UseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TagListPresenter_Factory implements Factory<TagListPresenter> {
  public final Provider<UseCase> tagListProvider;

  public TagListPresenter_Factory(Provider<UseCase> tagListProvider) {
    this.tagListProvider = tagListProvider;
  }

  @Override
  public TagListPresenter get() {
    return new TagListPresenter(tagListProvider.get());
  }
}
