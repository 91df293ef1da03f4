/*
 * Supplies QuestionListRepository instances to the dependency graph. get builds one with the
 * no-argument constructor and then passes it to the members injector.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QuestionListRepository_Factory implements Factory<QuestionListRepository> {
  public final MembersInjector<QuestionListRepository> membersInjector;

  public QuestionListRepository_Factory(MembersInjector<QuestionListRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QuestionListRepository get() {
    QuestionListRepository repository = new QuestionListRepository();
    // Without this step dataStore would still be null when the repository is returned.
    membersInjector.injectMembers(repository);
    return repository;
  }
}
