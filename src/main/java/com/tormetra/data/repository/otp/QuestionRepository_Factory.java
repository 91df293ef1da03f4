/*
 * Supplies QuestionRepository instances to the dependency graph. get constructs one and then lets
 * the members injector fill its fields.
 */
package com.tormetra.data.repository.otp;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QuestionRepository_Factory implements Factory<QuestionRepository> {
  public final MembersInjector<QuestionRepository> membersInjector;

  public QuestionRepository_Factory(MembersInjector<QuestionRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QuestionRepository get() {
    QuestionRepository repository = new QuestionRepository();
    // Without this step the returned repository would have a null dataStore.
    membersInjector.injectMembers(repository);
    return repository;
  }
}
