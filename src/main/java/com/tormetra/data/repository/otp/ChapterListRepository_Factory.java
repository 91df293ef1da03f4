/*
 * Dagger factory that builds a ChapterListRepository with its empty constructor and then hands it
 * to the members injector, so dataStore is set before get() returns.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChapterListRepository_Factory implements Factory<ChapterListRepository> {
  public final MembersInjector<ChapterListRepository> chapterListRepositoryMembersInjector;

  public ChapterListRepository_Factory(
      MembersInjector<ChapterListRepository> chapterListRepositoryMembersInjector) {
    this.chapterListRepositoryMembersInjector = chapterListRepositoryMembersInjector;
  }

  @Override
  public ChapterListRepository get() {
    // get() builds a new instance on every call and keeps no cached copy.
    ChapterListRepository repository = new ChapterListRepository();
    chapterListRepositoryMembersInjector.injectMembers(repository);
    return repository;
  }
}
